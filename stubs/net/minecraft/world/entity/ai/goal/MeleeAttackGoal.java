// Stand-in for Minecraft 1.20.1: walks to the target and attacks it within reach, once in 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * Ignores the flag for targets out of sight.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        Vec3 toTarget = target.m_20182_().m_82546_(f_25540_.m_20182_());
        f_25540_.setLookAngle(toTarget);
        double width = f_25540_.m_20191_().maxX - f_25540_.m_20191_().minX;
        // A flat distance, where Minecraft compares squared distance with the square of twice the
        // width plus the target's width.
        double reach = width * 2 + (target.m_20191_().maxX - target.m_20191_().minX) / 2;
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (toTarget.m_82553_() > reach) {
            Vec3 step = new Vec3(toTarget.f_82479_, 0, toTarget.f_82481_).m_82541_()
                    .m_82490_(f_25540_.m_21133_(Attributes.f_22279_) * speedModifier);
            f_25540_.m_20256_(new Vec3(step.f_82479_, f_25540_.m_20184_().f_82480_, step.f_82481_));
        } else if (ticksUntilNextAttack == 0) {
            ticksUntilNextAttack = 20;
            f_25540_.m_7327_(target);
        }
    }
}

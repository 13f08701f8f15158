/*
 * A target goal whose m_8036_ often returns early on a random roll and otherwise searches around
 * the mob for living entities, keeps those isValidTarget accepts and stores the nearest in target.
 * m_8056_ hands that stored target to the mob, so it depends on running after an m_8036_ call that
 * returned true. m_8045_ keeps the goal going while the mob's current target stays valid, and
 * m_8041_ clears the mob's target.
 */
package syriria.gameContent.entity.AI;

import syriria.gameContent.entity.baseEntity.Parasites;

import java.util.Comparator;
import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;

/**
 * Targets the nearest living entity within range that is not a parasite nor a creative or spectator
 * player, looking once in interval ticks on average.
 */
public class foundTargetGoal extends TargetGoal {
    private static final Random random = new Random();
    private final Mob mob;
    private final double range;
    private final int interval;
    private LivingEntity target;

    public foundTargetGoal(Mob mob, double range, int interval, boolean mustSee, boolean mustReach) {
        super(mob, mustSee, mustReach);
        this.mob = mob;
        this.range = range;
        this.interval = interval;
    }

    @Override
    public boolean m_8036_() {
        // With interval 10, nextInt(10) is 0 on one call in ten, so the search runs about 10% of
        // the time. With an interval of 1 or less the roll is skipped and every call searches.
        if (interval > 1 && random.nextInt(interval) != 0) {
            return false;
        }
        // The search area is filtered by isValidTarget, which drops anything whose m_20270_ value
        // exceeds range. The same m_20270_ value picks the nearest, and target is null when
        // nothing passes.
        target = mob.m_9236_().m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(range), this::isValidTarget).stream()
                .min(Comparator.comparingDouble(mob::m_20270_))
                .orElse(null);
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        // This checks the mob's own current target rather than the stored field, so a target set
        // some other way is kept only while it passes the same rules.
        return mob.m_5448_() != null && isValidTarget(mob.m_5448_());
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }

    private boolean isValidTarget(LivingEntity entity) {
        // Excluding every Parasites instance keeps hosts from picking one another, because
        // TerrestrialHost and its subclasses extend Parasites.
        if (entity == mob || !entity.m_6084_() || entity instanceof Parasites || mob.m_20270_(entity) > range) {
            return false;
        }
        // A player is rejected when m_150110_().f_35937_ is set or m_5833_ returns true; HostTest
        // flips f_35937_ to make a player untargetable and back again.
        return !(entity instanceof Player player && (player.m_150110_().f_35937_ || player.m_5833_()));
    }
}

/*
 * Defines a small TerrestrialHost that chases and melees targets with a fixed extra hit. The
 * constructor sets the inherited timing and range values and adds a foundTargetGoal at priority 1
 * with arguments 64.0 and 3. m_8099_ adds a float goal, a melee goal gated on having a target, and
 * another foundTargetGoal with arguments 40 and 1. createAttributes sets five values on the Zombie
 * builder.
 */
package syriria.gameContent.entity.host.InfectedCow;

import syriria.gameContent.entity.AI.foundTargetGoal;
import syriria.gameContent.entity.baseEntity.TerrestrialHost;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class InfectedCowEntity extends TerrestrialHost {
    public InfectedCowEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        setDieTime(40);
        setDoHurtCooldown(0);
        setDoHurtDistance(5.0f);
        setDieRandome(0);
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 64.0D, 3, false, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22277_, 100.0D)
                .m_22268_(Attributes.f_22284_, 5.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false) {
            @Override
            public boolean m_8045_() {
                // The melee goal continues only while the parent agrees and f_25540_ still has a
                // non-null m_5448_.
                return super.m_8045_() && this.f_25540_.m_5448_() != null;
            }
        });
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 40D, 1, false, true));
    }

    @Override
    public void doHurtGoal(LivingEntity target) {
        super.doHurtGoal(target);
        // After the parent's doHurtGoal, the target takes an extra 2 from a damage source built
        // from this mob.
        target.m_6469_(target.m_269291_().m_269333_(this), 2.0f);

    }

}

/*
 * Defines a TerrestrialHost pig that adds no attack of its own: it does not override doHurtGoal,
 * so contact attacks rely on the inherited version and the melee goal. The constructor sets the
 * inherited timing and range values, createAttributes sets seven values on the Zombie builder, and
 * m_8099_ registers a float goal at priority 0 plus a target-gated melee goal and a
 * foundTargetGoal with range argument 60, both at priority 1.
 */
package syriria.gameContent.entity.host.InfectedPig;

import syriria.gameContent.entity.AI.foundTargetGoal;
import syriria.gameContent.entity.baseEntity.TerrestrialHost;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class InfectedPigEntity extends TerrestrialHost {
    public InfectedPigEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        setDieTime(20);
        setDoHurtCooldown(12);
        setDoHurtDistance(6.0f);
        setDieRandome(0);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.21D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22284_, 0.0D)
                .m_22268_(Attributes.f_22278_, 0.2D)
                .m_22268_(Attributes.f_22282_, 0.1D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false) {
            @Override
            public boolean m_8045_() {
                // The melee goal keeps running only while the parent agrees and f_25540_ still has
                // a non-null m_5448_.
                return super.m_8045_() && this.f_25540_.m_5448_() != null;
            }
        });
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 60D, 1, false, true));
    }
}

/*
 * Defines a TerrestrialHost sheep whose extra hit scales with a config factor. The constructor
 * sets the inherited timing and range values, including setDieRandome(50) where the cow and pig
 * pass 0. m_8099_ registers a float goal and, at priority 1, a target-gated melee goal and a
 * foundTargetGoal. doHurtGoal adds a hit of 2 plus four times the factor read from
 * PhaseEnhanceConfig.
 */
package syriria.gameContent.entity.host.InfectedSheep;

import syriria.gameContent.config.PhaseEnhanceConfig;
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

public class InfectedSheepEntity extends TerrestrialHost {
    public InfectedSheepEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        setDieTime(32);
        setDoHurtCooldown(0);
        setDoHurtDistance(5.0f);
        setDieRandome(50);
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
                // The melee goal ends once f_25540_ no longer has an m_5448_, even if the parent
                // would continue.
                return super.m_8045_() && this.f_25540_.m_5448_() != null;
            }
        });
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 40D, 1, false, true));
    }

    /**
     * Read once per instance during construction, so later changes to the config factor do not
     * reach an existing sheep.
     */
    private double minHurt= PhaseEnhanceConfig.getNormalDamageEnhanceFactor();

    @Override
    public void doHurtGoal(LivingEntity target) {
        super.doHurtGoal(target);
        // Example: a factor of 1.0 gives 6 extra damage and 0.5 gives 4; the double sum is cast to
        // float for the damage call.
        target.m_6469_(
                target.m_269291_().m_269333_(this),
                (float)(2 + 4 * minHurt)
        );
    }
}

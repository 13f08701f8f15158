/*
 * Defines a hostile TerrestrialHost with fixed tuning values and attributes built on
 * Zombie.m_34328_() with seven overrides. Its melee goal runs only while m_5448_() returns a
 * target.
 */
package syriria.gameContent.entity.host.InfectedVillager;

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

public class InfectedVillagerEntity extends TerrestrialHost {
    /**
     * Passes 20, 12, 6 and 0 to TerrestrialHost's setters. What each value controls is decided in
     * that base class.
     */
    public InfectedVillagerEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        setDieTime(20);
        setDoHurtCooldown(12);
        setDoHurtDistance(6);
        setDieRandome( 0);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.m_34328_().m_22268_(Attributes.f_22276_, 22).m_22268_(Attributes.f_22281_, 4).m_22268_(Attributes.f_22279_, 0.21).m_22268_(Attributes.f_22277_, 64).m_22268_(Attributes.f_22284_, 0. ).m_22268_(Attributes.f_22278_, 0.2).m_22268_(Attributes.f_22282_, 0.1);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // FloatGoal sits at 0. This attack goal and the foundTargetGoal built with 60.0D share
        // slot 1.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4, false) {
            public boolean m_8045_() {
                // Adds a second test to MeleeAttackGoal's own check, so the goal stays idle
                // whenever its mob's m_5448_() returns null.
                return super.m_8045_() && this.f_25540_.m_5448_() != null;
            }
        });
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 60.0D, 1, false, true));
    }
}

/*
 * Defines a lighter TerrestrialHost with lower values on the Zombie.m_34328_() base, a
 * foundTargetGoal built with 40.0D instead of 60.0D, and two idle look goals. Its doHurtGoal adds
 * 2.0F of m_6469_ damage after the base class behaviour.
 */
package syriria.gameContent.entity.host.SimHuman;

import syriria.gameContent.entity.AI.foundTargetGoal;
import syriria.gameContent.entity.baseEntity.TerrestrialHost;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SimHumanEntity extends TerrestrialHost {
    public SimHumanEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        setDieTime(20);
        // The other hosts here pass a cooldown of 12 or 14, a distance of 6 and a random value of
        // 0. This one passes 0, 3.0F and 80.
        setDoHurtCooldown(0);
        setDoHurtDistance(3.0F);
        setDieRandome(80);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.m_34328_().m_22268_(Attributes.f_22276_, 12.0).m_22268_(Attributes.f_22281_, 4.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22277_, 100.0).m_22268_(Attributes.f_22284_, 5.0);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4, false) {
            public boolean m_8045_() {
                // This is the same guard as the other hosts, so melee continues only while
                // m_5448_() is non-null.
                return super.m_8045_() && this.f_25540_.m_5448_() != null;
            }
        });
        // The look goals take slots 3 and 4, behind FloatGoal at 0 and the attack and target goals
        // at 1. LookAtPlayerGoal watches Player instances within 8.0F.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 40.0D, 1, false, true));
    }

    public void doHurtGoal(LivingEntity livingEntity) {
        super.doHurtGoal(livingEntity);
        // This runs after super.doHurtGoal. The same entity first gets the base effect, then 2.0F
        // through m_6469_ with a source built from this host.
        livingEntity.m_6469_(livingEntity.m_269291_().m_269333_(this), 2.0F);
    }
}

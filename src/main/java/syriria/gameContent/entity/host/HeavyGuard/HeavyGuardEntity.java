/*
 * Defines a heavily armoured Matured host that hits hard, leaps at its target and resists burst
 * damage. The constructor tunes the inherited timing and hit settings, createAttributes supplies
 * base values, and m_8099_ adds a float goal, a melee goal that runs only while a target is set,
 * and a foundTargetGoal. Each call of m_8119_ advances three counters: a block-breaking cone every
 * 60 calls, a leap toward the target every 300 calls, and a 40-call aura after each leap. Incoming
 * damage is clamped in m_6469_, and health loss is filtered in m_21153_, which relies on the
 * loading flag that m_7378_ sets.
 */
package syriria.gameContent.entity.host.HeavyGuard;

import syriria.gameContent.entity.AI.foundTargetGoal;
import syriria.gameContent.entity.baseEntity.Matured;
import syriria.unit.methodUnit.AuraDamageUnit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HeavyGuardEntity extends Matured {
    public HeavyGuardEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        setDieTime(20);
        setDoHurtCooldown(12);
        setDoHurtDistance(6.0f);
        setDieRandome(0);
        setMinHitsToKill(8);

        setInvulnerableDuration(12);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the builder returned by Zombie.m_34328_ and sets seven attribute values on
        // it, each keyed by an Attributes field.
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 365.0D)
                .m_22268_(Attributes.f_22281_, 85.0D)
                .m_22268_(Attributes.f_22279_, 0.27D)
                .m_22268_(Attributes.f_22277_, 100.0D)
                .m_22268_(Attributes.f_22284_, 20.0D)
                .m_22268_(Attributes.f_22278_, 4.0D)
                .m_22268_(Attributes.f_22282_, 0.1D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The anonymous subclass makes m_8045_ true only while the parent agrees and the goal's
        // mob f_25540_ still has a non-null m_5448_, so the melee goal ends once the target is
        // cleared.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false) {
            @Override
            public boolean m_8045_() {
                return super.m_8045_() && this.f_25540_.m_5448_() != null;
            }
        });
        // This foundTargetGoal shares priority 1 with the melee goal above.
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 60.0D, 1, false, true));
    }

    @Override
    public void doHurtGoal(LivingEntity target) {
        super.doHurtGoal(target);
        // After the parent's doHurtGoal, the target takes a fixed extra 85 from a damage source
        // built from this mob.
        target.m_6469_(target.m_269291_().m_269333_(this), 85.0F);

        // The aura call also runs on every doHurtGoal, with Vec3.f_82478_ as its offset argument.
        AuraDamageUnit.doHurt(this, 10.0f, Vec3.f_82478_, 70.0f, 15.0f, false, false, true);
    }

    // Incoming damage is capped at 40 per hit
    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // Example: a 120-point hit reaches the parent as 40, while a 25-point hit passes
        // unchanged; m_21153_ may still reduce the resulting loss.
        if (damage > 40.0f) {
            return super.m_6469_(damageSource, 40.0f);
        }
        return super.m_6469_(damageSource, damage);
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    /**
     * jumpCooldown starts at its 300 threshold, so a leap can fire on the first call of m_8119_
     * with a target closer than 60.
     */
    private int jumpCooldown = 300;
    private  int inJumpTime=0;
    /**
     * Starting at 10, the first cone break happens on the 51st call of m_8119_.
     */
    private int breakCooldown = 10;
    /**
     * True only while m_7378_ is reading saved data; m_21153_ then skips all filtering.
     */
    private boolean loading;

    @Override
    public void m_8119_() {
        super.m_8119_();
        // After a break the counter is reset to 0 and the check below raises it to 1 in the same
        // call, so breaks repeat every 60 calls.
        if (breakCooldown >= 60) {
            AuraDamageUnit.breakBlocksInFrontCone(this, 1.0f, 30.0f, false, 60.0f);
            breakCooldown=0;
        }
        if (breakCooldown < 60) {
            breakCooldown++;
        }
        // Leap towards the target when the cooldown is ready
        if (this.m_5448_() != null && jumpCooldown >= 300&&m_20270_(m_5448_())<60) {
            if (this.m_5448_() != null) {
                // The aura window opens in the same call as the leap, because the countdown below
                // runs right after.
                inJumpTime=40;
                // The middle component adds 1.0 to the target's m_20186_ before subtracting this
                // mob's, aiming above the target's own value on that axis.
                Vec3 direction = new Vec3(
                        this.m_5448_().m_20185_() - this.m_20185_(),
                        (this.m_5448_().m_20186_() + 1.0) - this.m_20186_(),
                        this.m_5448_().m_20189_() - this.m_20189_()
                );
                direction = direction.m_82541_();
                double speed = 3.0;
                this.m_20256_(direction.m_82490_(speed));
                // The next leap needs 300 increments from the counter at the end of this method,
                // since the reset comes before that increment.
                jumpCooldown = 0;
            }
        }
        // Because inJumpTime is decremented before the aura call, the window set to 40 yields
        // exactly 40 aura calls.
        if (inJumpTime>0){
            inJumpTime--;
            AuraDamageUnit.dohurthealthup(this,
                    10.0f,
                    Vec3.f_82478_,
                    3.0f,
                    14.0f,
                    true,
                    false,
                    true,
                    2.5f
            );
            if (m_5448_()!=null&&m_5448_().m_21223_()<=0) {

            }
        }

        // The counter stops at 300, so it never passes the leap threshold while waiting for a
        // target.
        if (jumpCooldown<300){
            jumpCooldown++;
        }
    }

    @Override
    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        // A source whose m_19385_ is "fall" returns false without reaching the parent; every other
        // source defers to it.
        if (source.m_19385_().equals("fall")) {
            return false;
        }
        return super.m_142535_(distance, damageMultiplier, source);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        // The two MobEffects are matched by identity on m_19544_; any other effect defers to the
        // parent.
        if (effectInstance.m_19544_() == MobEffects.f_19614_
                || effectInstance.m_19544_() == MobEffects.f_19615_) {
            return false;
        }
        return super.m_7301_(effectInstance);
    }

    // The saved health is restored as it was, not filtered as a hit
    @Override
    protected void m_7378_(CompoundTag tag) {
        // The flag must be cleared after super returns; left true, every later health loss would
        // bypass the filter in m_21153_.
        loading = true;
        super.m_7378_(tag);
        loading = false;
    }

    /**
     * Filters health loss: ignores it during invulnerability frames and below the weak damage limit,
     * and caps each hit so that at least minHitsToKill hits are needed.
     */
    @Override
    public void m_21153_(float health) {
        float currentHealth = this.m_21223_();

        // Healing and the restore of saved health pass through unchanged
        if (health > currentHealth || loading) {
            super.m_21153_(health);
            return;
        }

        // A call with health equal to the current value gives 0 here and still reaches super with
        // the unchanged health.
        float attemptedDamage = currentHealth - health;

        // Any loss while invulnerableFrames is positive is dropped, and the frames are not
        // refreshed.
        if (this.invulnerableFrames > 0 && attemptedDamage > 0) {
            return;
        }

        // Losses below this share of max health are ignored entirely, so small chip damage never
        // lands.
        float weakDamageLimit = this.m_21233_() * this.weakDamageLimitPercent;
        if (attemptedDamage < weakDamageLimit && attemptedDamage > 0) {
            return;
        }

        // Example with max health 400, damageResistance 2, minHitsToKill 8, weakDamageLimitPercent
        // 0.05: the limit is 20, a drop of 30 becomes 15 and lands, and a drop of 120 becomes 60
        // but is cut to the cap of 50.
        float resistedDamage = attemptedDamage / this.damageResistance;
        float damageCap = this.m_21233_() / this.minHitsToKill;
        float cappedDamage = Math.min(resistedDamage, damageCap);
        float finalDamage = Math.max(cappedDamage, 0);

        float finalHealth = currentHealth - finalDamage;
        // Health is floored at 0 so a capped hit never sets a negative value.
        finalHealth = Math.max(finalHealth, 0);

        super.m_21153_(finalHealth);

        // Only a real loss starts invulnerability, so zero-loss calls leave the frames as they
        // are.
        if (finalDamage > 0) {
            onCustomDamageTaken(finalDamage);
        }
    }

    /**
     * Accepted damage restarts the invulnerability window from invulnerableDuration; subclasses
     * may override this to react to each landed hit.
     */
    protected void onCustomDamageTaken(float damage) {
        this.invulnerableFrames = this.invulnerableDuration;
    }
}

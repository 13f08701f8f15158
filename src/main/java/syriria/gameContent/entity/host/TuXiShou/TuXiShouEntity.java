/*
 * Defines a heavy TerrestrialHost that caps each hit at 35, ignores "fall" damage and drives two
 * charge attacks from m_8119_. Each m_8119_ call advances two cooldown counters. When a target
 * exists, a leap fires if m_20270_ to it is above 30 and a crush fires at 30 or less. Each charge
 * launches the host toward the target at speed 4.0 and calls AuraDamageUnit. A GeckoLib base
 * controller loops run or rest, while the attack and jumping animations play only when triggerAnim
 * starts them.
 */
package syriria.gameContent.entity.host.TuXiShou;

import syriria.gameContent.entity.AI.foundTargetGoal;
import syriria.gameContent.entity.baseEntity.TerrestrialHost;
import syriria.unit.methodUnit.AuraDamageUnit;

import net.minecraft.world.damagesource.DamageSource;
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

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TuXiShouEntity extends TerrestrialHost {
    public TuXiShouEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        setDieTime(20);
        setDoHurtCooldown(14);
        setDoHurtDistance(6);
        setDieRandome( 0);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Zombie.m_34328_().m_22268_(Attributes.f_22276_, 85.0).m_22268_(Attributes.f_22281_, 30.).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22277_, 100).m_22268_(Attributes.f_22284_, 10.).m_22268_(Attributes.f_22278_, 2).m_22268_(Attributes.f_22282_, -0.7);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4, false) {
            public boolean m_8045_() {
                return super.m_8045_() && this.f_25540_.m_5448_() != null;
            }
        });
        this.f_21345_.m_25352_(1, new foundTargetGoal(this, 60.0D, 1, false, true));
    }

    /**
     * Clamps the incoming amount before the parent m_6469_. For example, 50 becomes 35 and 20
     * passes unchanged.
     */
    public boolean m_6469_(DamageSource damageSource, float damage) {
        if (damage > 35) {
            return super.m_6469_(damageSource, 35.0F);
        } else {
            return super.m_6469_(damageSource, damage);
        }

    }

    public void doHurtGoal(LivingEntity livingEntity) {
        super.doHurtGoal(livingEntity);
        // Applies AuraDamageUnit after the base hurt, then starts "attack" on the controller of
        // the same name.
        AuraDamageUnit.dohurthealthup(this, 6.0F, Vec3.f_82478_, 12.0F, 18.0F, false, false, true, 10.0F);
        this.triggerAnim("attack","attack");
    }
    /**
     * Rises by one per m_8119_ call and stops at 200. Because it starts full, the first leap is
     * available at once.
     */
    private int jumpCooldown = 200; // 10秒
    private int inJumpTime = 0;
    /**
     * Starts at 200 but the crush needs 300, so the first crush waits 100 m_8119_ calls.
     */
    private int crushCooldown = 200;
    private int inCrushTime = 0;
    public void m_8119_() {
        super.m_8119_();
        // With a full counter, an m_20270_ of 45 launches a leap, while 25 leaves the crush branch
        // to act.
        if (m_5448_() != null && jumpCooldown >= 200 && m_20270_(m_5448_()) > 30) {
            triggerAnim("jumping","jumping");
            inJumpTime = 120;
            // The +18 added to the y difference aims above the target, tilting the launch upward.
            Vec3 direction = new Vec3(m_5448_().m_20185_() - this.m_20185_(), (m_5448_().m_20186_()+18) - this.m_20186_(), m_5448_().m_20189_() - this.m_20189_());
            AuraDamageUnit.doHurtOnce(this, 5.0F, Vec3.f_82478_, 10.0F, 25, false, true, true, 20);
            // Normalising and then scaling by 4.0 makes the launch speed independent of distance.
            // A target 40 units away and one 400 away both give a vector of length 4.0.
            direction = direction.m_82541_();
            double speed = 4.0;
            this.m_20256_(direction.m_82490_(speed));
            // After this reset the next leap needs 200 more m_8119_ calls.
            jumpCooldown = 0;
        }
        if (inJumpTime > 0) {
            inJumpTime--;
            if (m_5448_() != null && m_5448_().m_21223_() <= 0) {}

        }
        if (jumpCooldown < 200) {
            jumpCooldown++;
        }
        // Uses the plain difference without the +18, so the host moves along the straight line to
        // the target. The reset below makes the next crush wait 300 calls.
        if (m_5448_() != null && crushCooldown >= 300 && m_20270_(m_5448_()) <= 30) {
            inCrushTime = 60;
            Vec3 direction = new Vec3(m_5448_().m_20185_() - this.m_20185_(), m_5448_().m_20186_() - this.m_20186_(), m_5448_().m_20189_() - this.m_20189_());
            AuraDamageUnit.dohurthealthup(this, 7.0F, Vec3.f_82478_, 10.0F, 25, false, true, true, 20.0F);
            direction = direction.m_82541_();
            double speed = 4.0;
            this.m_20256_(direction.m_82490_(speed));
            crushCooldown = 0;
        }
        if (inCrushTime > 0) {
            inCrushTime--;
            if (m_5448_() != null && m_5448_().m_21223_() <= 0) {}

        }
        if (crushCooldown < 300) {
            crushCooldown++;
        }
    }
    /**
     * Always reports false, replacing the parent's answer.
     */
    public boolean m_6094_() {
        return false;
    }
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // If the source's m_19385_() string equals "fall", the parent call is skipped and false is
        // returned. Any other source goes to the parent.
        if (source.m_19385_().equals("fall")) {
            return false;
        }
        return super.m_142535_(fallDistance, multiplier, source);
    }
    /**
     * Holds this instance's GeckoLib animation state, which getAnimatableInstanceCache returns.
     */
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * REST and RUN loop under the base controller. ATTACK and JUMPING play once when triggered.
     */
    private final RawAnimation REST = RawAnimation.begin().thenLoop("rest");
    private final RawAnimation RUN = RawAnimation.begin().thenLoop("run");
    private final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");
    private final RawAnimation JUMPING = RawAnimation.begin().thenPlay("jumping");
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 10, this::predicate));
        // The attack and jumping predicates return STOP, so these controllers show nothing unless
        // triggerAnim starts the named animation. The values 10, 0 and 3 are transition lengths in
        // ticks.
        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate).triggerableAnim("attack", ATTACK));
        controllers.add(new AnimationController<>(this, "jumping", 3, this::jumpingPredicate).triggerableAnim("jumping", JUMPING));
    }

    private <E extends TuXiShouEntity> PlayState predicate(AnimationState<E> event) {
        // Picks RUN while moving and REST otherwise. Both paths return CONTINUE, so this
        // controller never stops.
        if (event.isMoving()) {
            event.getController().setAnimation(RUN);
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(REST);
        return PlayState.CONTINUE;

    }
    private <E extends TuXiShouEntity & GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        return PlayState.STOP;
    }
    private <E extends TuXiShouEntity & GeoAnimatable> PlayState jumpingPredicate(AnimationState<E> event) {
        return PlayState.STOP;
    }
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
}

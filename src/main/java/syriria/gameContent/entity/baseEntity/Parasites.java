/*
 * Common GeckoLib-animated base: each instance creates its own AnimatableInstanceCache when built
 * and returns it from getAnimatableInstanceCache. registerControllers adds no controllers, so
 * subclasses that animate override it. foundTargetGoal tests for this type so that hosts never
 * pick one another as targets.
 */
package syriria.gameContent.entity.baseEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Base of every parasite and host; AuraDamageUnit skips these when excludeSame is set.
 */
public class Parasites extends Monster implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public Parasites(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}

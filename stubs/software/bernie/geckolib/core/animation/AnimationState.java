// Stand-in for GeckoLib 4 (not the real library): what a controller's predicate is handed.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean moving;
    AnimationController<T> controller;

    public AnimationState(T animatable, boolean isMoving) {
        this.moving = isMoving;
    }

    public boolean isMoving() {
        return moving;
    }

    public AnimationController<T> getController() {
        return controller;
    }
}

// Stand-in for GeckoLib 4 (not the real library): an animatable's controllers by name.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final ControllerRegistrar registrar = new ControllerRegistrar();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(registrar);
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return registrar.controllers;
    }

    /**
     * A null controller name triggers nothing in this stub, whereas GeckoLib then tries every
     * controller.
     */
    public void tryTriggerAnimation(String controllerName, String animName) {
        AnimationController<?> controller = registrar.controllers.get(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(animName);
        }
    }

    public static class ControllerRegistrar {
        private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

        public ControllerRegistrar add(AnimationController<?>... added) {
            for (AnimationController<?> controller : added) {
                controllers.put(controller.getName(), controller);
            }
            return this;
        }
    }
}

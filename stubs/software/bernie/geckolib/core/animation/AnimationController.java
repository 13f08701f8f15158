// Stand-in for GeckoLib 4 (not the real library): a controller whose predicate picks its animation;
// a triggered animation is current until the next process, as its placeholder has no length.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation current;

    /**
     * This stub ignores the animatable and transitionTicks, whereas GeckoLib uses the tick count
     * to blend into each new animation.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void setAnimation(RawAnimation animation) {
        this.current = animation;
    }

    public String getName() {
        return name;
    }

    public RawAnimation getCurrentRawAnimation() {
        return current;
    }

    public void tryTriggerAnimation(String animName) {
        current = triggerableAnimations.getOrDefault(animName, current);
    }

    public void process(AnimationState<T> state) {
        state.controller = this;
        if (handler.handle(state) == PlayState.STOP) {
            current = null;
        }
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}

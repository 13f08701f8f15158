// Stand-in for GeckoLib 4 (not the real library): checks its model's resources are shipped, and runs
// the entity's animation controllers each time it renders (nothing is drawn).
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * Checks at construction that the model's three resources exist, then on each render runs every
 * controller with a moving flag, true when the hypot of two m_20184_ components exceeds 0.015.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        // Each getter receives null, unlike GeckoLib, which passes the entity being rendered, so
        // models used with this stub must accept null.
        for (ResourceLocation id : new ResourceLocation[] {model.getModelResource(null), model.getTextureResource(null), model.getAnimationResource(null)}) {
            String path = "/assets/" + id.m_135827_() + "/" + id.m_135815_();
            if (getClass().getResource(path) == null) {
                throw new IllegalStateException("Missing " + path);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void render(T entity, float partialTick) {
        boolean moving = Math.hypot(entity.m_20184_().f_82479_, entity.m_20184_().f_82481_) > 0.015;
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).getAnimationControllers().values()) {
            ((AnimationController<T>) controller).process(new AnimationState<>(entity, moving));
        }
    }
}

package syriria.gameContent.entity.host.TuXiShou;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every tu_xi_shou shares one model, texture and animation file, whatever instance is passed. The
 * paths must exist under the syriria namespace.
 */
public class TuXiShouModel extends GeoModel<TuXiShouEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation("syriria", "geo/entity/tu_xi_shou.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("syriria", "textures/entity/tu_xi_shou.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("syriria", "animations/entity/tu_xi_shou.animation.json");

    public ResourceLocation getModelResource(TuXiShouEntity animatable) {
        return MODEL;
    }

    public ResourceLocation getTextureResource(TuXiShouEntity animatable) {
        return TEXTURE;
    }

    public ResourceLocation getAnimationResource(TuXiShouEntity animatable) {
        return ANIMATION;
    }
}

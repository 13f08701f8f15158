/*
 * Tells GeckoLib which geometry, texture and animation files draw the infected pig. Each getter
 * ignores the entity passed in and returns the same constant, so every pig shares one model, skin
 * and animation set.
 */
package syriria.gameContent.entity.host.InfectedPig;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class InfectedPigModel extends GeoModel<InfectedPigEntity> {
    /**
     * Resolves under assets/syriria/. The file must exist at this exact path.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("syriria", "geo/entity/infected_pig.geo.json");
    /**
     * The texture and animation paths follow the same namespace and naming pattern as MODEL, so
     * renaming the asset means updating all three paths.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("syriria", "textures/entity/infected_pig.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("syriria", "animations/entity/infected_pig.animation.json");

    @Override
    public ResourceLocation getModelResource(InfectedPigEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(InfectedPigEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(InfectedPigEntity animatable) {
        return ANIMATION;
    }
}

/*
 * Tells GeckoLib which geometry, texture and animation files draw the infected sheep. Every getter
 * ignores the entity passed in and returns a shared constant, so all sheep look and animate alike.
 */
package syriria.gameContent.entity.host.InfectedSheep;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class InfectedSheepModel extends GeoModel<InfectedSheepEntity> {
    /**
     * Paths resolve under assets/syriria/ and must match the shipped file names exactly.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("syriria", "geo/entity/infected_sheep.geo.json");
    /**
     * The texture and animation paths share MODEL's namespace and naming pattern, so renaming the
     * asset means changing all three.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("syriria", "textures/entity/infected_sheep.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("syriria", "animations/entity/infected_sheep.animation.json");

    @Override
    public ResourceLocation getModelResource(InfectedSheepEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(InfectedSheepEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(InfectedSheepEntity animatable) {
        return ANIMATION;
    }
}

package syriria.gameContent.entity.host.InfectedVillager;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * One model, texture and animation serve every infected villager. Each getter ignores its
 * argument. The paths must match assets under the syriria namespace.
 */
public class InfectedVillagerModel extends GeoModel<InfectedVillagerEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation("syriria", "geo/entity/infected_villager.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("syriria", "textures/entity/infected_villager.png");
    private static final ResourceLocation ANIMATION = new ResourceLocation("syriria", "animations/entity/infected_villager.animation.json");

    public ResourceLocation getModelResource(InfectedVillagerEntity animatable) {
        return MODEL;
    }

    public ResourceLocation getTextureResource(InfectedVillagerEntity animatable) {
        return TEXTURE;
    }

    public ResourceLocation getAnimationResource(InfectedVillagerEntity animatable) {
        return ANIMATION;
    }
}

// Stand-in for GeckoLib 4 (not the real library): resources under geo/, textures/ and animations/entity/.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Derives all three resources from one location, under geo/, textures/ or animations/, then
 * entity/, with a per-kind suffix.
 */
public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation assetSubpath;

    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) {
        this.assetSubpath = assetSubpath;
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return resource("geo", ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return resource("textures", ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return resource("animations", ".animation.json");
    }

    private ResourceLocation resource(String folder, String suffix) {
        return new ResourceLocation(assetSubpath.m_135827_(), folder + "/entity/" + assetSubpath.m_135815_() + suffix);
    }
}

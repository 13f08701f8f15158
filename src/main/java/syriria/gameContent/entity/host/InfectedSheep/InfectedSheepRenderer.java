/*
 * Draws the infected sheep through GeckoLib by handing the GeoEntityRenderer a new
 * InfectedSheepModel, which supplies the geometry, texture and animation paths.
 */
package syriria.gameContent.entity.host.InfectedSheep;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class InfectedSheepRenderer extends GeoEntityRenderer<InfectedSheepEntity> {
    public InfectedSheepRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new InfectedSheepModel());
    }
}

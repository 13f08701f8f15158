/*
 * Mod entry point: it ties the item, entity and effect deferred registers and the attribute
 * listener to the mod event bus. The renderer listener and the arc renderer's tick and
 * level-render hooks are added only on the client side, and the configs are registered last.
 */
package syriria;

import syriria.register.configRegister;
import syriria.register.effectRegister;
import syriria.register.entityRegister;
import syriria.register.itemRegister;
import syriria.unit.renderUnit.UniversalLightningRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("syriria")
public class Syriria {
    public Syriria() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        itemRegister.ITEMS.register(modEventBus);
        entityRegister.ENTITIES.register(modEventBus);
        effectRegister.EFFECTS.register(modEventBus);
        modEventBus.addListener(entityRegister::registerAttributes);
        // Renderer classes only get referenced as listeners when FMLEnvironment.dist is CLIENT.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(entityRegister::registerRenderers);
            MinecraftForge.EVENT_BUS.addListener(UniversalLightningRenderer::onClientTick);
            MinecraftForge.EVENT_BUS.addListener(UniversalLightningRenderer::onRenderLevelStage);
        }
        configRegister.registerConfigs();
    }
}

// Stand-in for Forge 47: the loading Forge does, shared by the example and the tests. The first call
// constructs the @Mod class and posts the registry, attribute and (client) renderer events; every call
// (re)reads the mods' config files, as Forge does when a config file changes.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void load(Class<?> modClass, Dist dist) {
        if (!loaded) {
            loaded = true;
            FMLEnvironment.dist = dist;
            ModList.get().addContainer(new ModContainer(modClass.getAnnotation(Mod.class).value()));
            try {
                modClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct " + modClass, e);
            }
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (var registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS)) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new EntityAttributeCreationEvent());
            if (dist == Dist.CLIENT) {
                modBus.post(new EntityRenderersEvent.RegisterRenderers());
            }
        }
        ModList.get().getContainers().forEach(ModContainer::loadConfigs);
    }
}

package syriria.register;

import syriria.gameContent.config.PhaseEnhanceConfig;

import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.config.ModConfig;

public class configRegister {
    public static void registerConfigs() {
        // If no container is found for "syriria", no config is registered and no error is raised.
        ModContainer container = ModList.get().getModContainerById("syriria").orElse(null);
        if (container != null) {
            // Registered as COMMON under the relative file name syriria/syriria_phaseEnhance.toml.
            container.addConfig(new ModConfig(ModConfig.Type.COMMON, PhaseEnhanceConfig.SPEC, container, "syriria/syriria_phaseEnhance.toml"));
        }
    }
}

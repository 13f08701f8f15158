// Stand-in for Forge 47: a loaded mod and its configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public void addConfig(ModConfig config) {
        configs.add(config);
    }

    public void loadConfigs() {
        configs.forEach(ModConfig::load);
    }
}

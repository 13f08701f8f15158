// Stand-in for Forge 47: the loaded mods.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<ModContainer> containers = new ArrayList<>();

    public static ModList get() {
        return INSTANCE;
    }

    public void addContainer(ModContainer container) {
        containers.add(container);
    }

    public List<ModContainer> getContainers() {
        return containers;
    }

    public Optional<ModContainer> getModContainerById(String modId) {
        return containers.stream().filter(container -> container.getModId().equals(modId)).findFirst();
    }
}

// Stand-in for Minecraft 1.20.1: saved entity data, float values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Float> floats = new HashMap<>();

    public void m_128350_(String key, float value) {
        floats.put(key, value);
    }

    public float m_128457_(String key) {
        return floats.getOrDefault(key, 0.0F);
    }

    public boolean m_128441_(String key) {
        return floats.containsKey(key);
    }
}

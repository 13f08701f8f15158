// Stand-in for Minecraft 1.20.1: whether a block holds a fluid.
package net.minecraft.world.level.material;

public record FluidState(boolean fluid) {
    public boolean m_76178_() {
        return !fluid;
    }
}

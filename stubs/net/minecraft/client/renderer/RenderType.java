// Stand-in for Minecraft 1.20.1: a render type.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType LIGHTNING = new RenderType();

    public static RenderType m_110502_() {
        return LIGHTNING;
    }
}

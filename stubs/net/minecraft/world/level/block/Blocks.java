// Stand-in for Minecraft 1.20.1: the vanilla blocks the mod and its checks need.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(0.0F, true, false);
    public static final Block f_50752_ = new Block(-1.0F, false, false);
    public static final Block f_50069_ = new Block(1.5F, false, false);
    public static final Block f_50493_ = new Block(0.5F, false, false);
    public static final Block f_50080_ = new Block(50.0F, false, false);
    public static final Block f_49990_ = new Block(100.0F, false, true);
}

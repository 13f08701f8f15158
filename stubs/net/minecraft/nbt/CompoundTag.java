// Stand-in for Minecraft 1.20.1: saved entity data (nothing is saved here).
package net.minecraft.nbt;

public class CompoundTag {
}

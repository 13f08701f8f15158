// Stand-in for Minecraft 1.20.1: a placed block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block, float hardness, boolean air, boolean fluid) {
    public Block m_60734_() {
        return block;
    }

    public boolean m_60795_() {
        return air;
    }

    public FluidState m_60819_() {
        return new FluidState(fluid);
    }

    public float m_60800_(Level level, BlockPos pos) {
        return hardness;
    }
}

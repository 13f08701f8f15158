// Stand-in for Minecraft 1.20.1: a block with its hardness (-1: unbreakable).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState;

    public Block(float hardness, boolean air, boolean fluid) {
        this.defaultState = new BlockState(this, hardness, air, fluid);
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}

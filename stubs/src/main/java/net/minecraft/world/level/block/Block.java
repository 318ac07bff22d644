// Stand-in for Minecraft's Block: a kind of block, solid (a full collider) or not.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean solid;

    public Block(boolean solid) {
        this.solid = solid;
    }

    public BlockState state() {
        return new BlockState(this, 0, false);
    }
}

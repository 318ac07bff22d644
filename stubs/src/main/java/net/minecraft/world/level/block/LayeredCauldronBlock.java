// Stand-in for Minecraft's LayeredCauldronBlock: lowers a cauldron's fill level.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LayeredCauldronBlock {

    public static void m_153559_(BlockState state, Level level, BlockPos pos) {
        // Sends no game event, unlike Minecraft's.
        level.setBlock(pos, state.level() > 1 ? new BlockState(state.block(), state.level() - 1, false) : Blocks.CAULDRON.state());
    }
}

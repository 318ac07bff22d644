// Stand-in for Minecraft's CampfireBlock: tells a lit campfire.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlock {

    public static boolean m_51319_(BlockState state) {
        return state.m_60713_(Blocks.CAMPFIRE) && state.lit();
    }
}

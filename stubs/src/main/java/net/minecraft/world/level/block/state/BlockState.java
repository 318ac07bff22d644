// Stand-in for Minecraft's BlockState: a block with a cauldron's fill level and a campfire's lit flag.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block, int level, boolean lit) {

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.members().contains(block);
    }
}

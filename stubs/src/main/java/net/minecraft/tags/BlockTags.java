// Stand-in for Minecraft's BlockTags: the ground tags the Woodland set checks.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {
    public static final TagKey<Block> f_144274_ = new TagKey<>("dirt", Set.of(Blocks.DIRT));
    public static final TagKey<Block> f_13035_ = new TagKey<>("leaves", Set.of(Blocks.OAK_LEAVES));
    public static final TagKey<Block> f_13106_ = new TagKey<>("logs", Set.of(Blocks.OAK_LOG));
}

// Stand-in for Minecraft's Blocks: the blocks the mod checks, and a few the host places.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block(false), CAULDRON = new Block(false), CAMPFIRE = new Block(false),
            STONE = new Block(true), DIRT = new Block(true), OAK_LEAVES = new Block(true), OAK_LOG = new Block(true);
    public static final Block f_152476_ = new Block(false), f_50083_ = new Block(false), f_50084_ = new Block(false),
            f_49991_ = new Block(false), f_50450_ = new Block(true);
}

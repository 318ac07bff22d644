// Stand-in for Minecraft's ListTag, as an item's enchantment list: one entry per enchantment.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<String> {
}

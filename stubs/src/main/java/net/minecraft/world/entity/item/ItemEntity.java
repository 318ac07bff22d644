// Stand-in for Minecraft's ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private ItemStack stack;
    public int pickupDelay;

    /**
     * Unlike Minecraft, gives the item no random spin or motion.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level, 0.25F, 0.25F);
        m_20219_(new Vec3(x, y, z));
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }

    public void m_32045_(ItemStack stack) {
        this.stack = stack;
    }

    public void m_32010_(int ticks) {
        pickupDelay = ticks;
    }
}

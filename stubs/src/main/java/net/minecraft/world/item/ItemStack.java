// Stand-in for Minecraft's ItemStack: an item, a count, damage and enchantments.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private final ListTag enchantments = new ListTag();
    public int count, damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = (Item) item;
        this.count = count;
    }

    public Item m_41720_() {
        // This stub gives null for an empty stack, whereas Minecraft gives the air item.
        return m_41619_() ? null : item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.addAll(enchantments);
        return copy;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && a.enchantments.equals(b.enchantments);
    }

    public boolean m_41793_() {
        return !enchantments.isEmpty();
    }

    public ListTag m_41785_() {
        return enchantments;
    }

    /** Damages the stack; at full damage it shrinks by one and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // In this stub neither Unbreaking nor creative mode spares the stack, unlike Minecraft.
        if (m_41619_() || item.durability <= 0) return;
        damage += amount;
        if (damage >= item.durability) {
            m_41774_(1);
            damage = 0;
            onBroken.accept(entity);
        }
    }
}

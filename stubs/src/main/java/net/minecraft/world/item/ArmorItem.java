// Stand-in for Minecraft's ArmorItem: durability, defence and repair from its material.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    public final int defense;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.durability = material.m_266425_(type);
        this.defense = material.m_7366_(type);
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    /**
     * Minecraft's check takes both stacks; this takes only the repair item.
     */
    @Override
    public boolean repairsWith(ItemStack stack) {
        return material.m_6230_().test(stack);
    }

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}

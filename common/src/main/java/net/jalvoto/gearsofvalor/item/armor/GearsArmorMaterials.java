/*
 * Holds armor material values for each set: per-piece durability and protection, enchantability,
 * equip sound, toughness, knockback resistance and a repair ingredient. Both per-piece lookups go
 * through getIndex, so the protection arrays and BASE_DURABILITY must follow its order of boots,
 * leggings, chestplate, helmet.
 */
package net.jalvoto.gearsofvalor.item.armor;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.jalvoto.gearsofvalor.registry.ItemRegistry;

public enum GearsArmorMaterials implements ArmorMaterial {

    /**
     * Protection is listed as boots, leggings, chestplate, helmet, so ARISMAS gives 2, 5, 6 and 2
     * in that order.
     */
    ARISMAS("arismas", 30, new int[]{2, 5, 6, 2}, 10,
            SoundEvents.f_11672_, 1.0F, 0.05F, () -> Ingredient.m_43929_(ItemRegistry.ARISMA_SCALE.get())),

    PALADIN("paladin", 33, new int[]{3, 6, 8, 3}, 15,
            SoundEvents.f_11679_, 2.0F, 0.1F, () -> Ingredient.m_43929_(ItemRegistry.NOBLE_GEM.get())),

    REAPER("reaper", 36, new int[]{4, 7, 9, 4}, 20,
            SoundEvents.f_11678_, 3.0F, 0.15F, () -> Ingredient.m_43929_(ItemRegistry.SOULINITE.get())),

    WOODLAND("woodland", 25,new int[]{1, 3, 5, 2}, 5,
            SoundEvents.f_11677_, 1.0F, 0.0F, () -> Ingredient.m_43929_(ItemRegistry.TAINTED_IRON.get()));

    /**
     * These per-piece base values are indexed by getIndex and multiplied by each material's
     * durabilityMultiplier.
     */
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protection;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    GearsArmorMaterials(String name, int durabilityMultiplier, int[] protection,
        int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance,
        Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // For example, an ARISMAS chestplate has index 2, giving 16 * 30 = 480, and a REAPER
        // helmet has index 3, giving 11 * 36 = 396.
        return BASE_DURABILITY[getIndex(type)] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return protection[getIndex(type)];
    }

    private static int getIndex(ArmorItem.Type type) {
        // The switch covers all four types with no default, so both lookups always index within 0
        // to 3.
        return switch (type) {
            case BOOTS -> 0;
            case LEGGINGS -> 1;
            case CHESTPLATE -> 2;
            case HELMET -> 3;
        };
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on every call, so the ItemRegistry entry is read only when a repair
        // ingredient is requested, not when the enum constants are built.
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Adds the gears_of_valor namespace to the name, giving for example
        // "gears_of_valor:paladin".
        return "gears_of_valor:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}

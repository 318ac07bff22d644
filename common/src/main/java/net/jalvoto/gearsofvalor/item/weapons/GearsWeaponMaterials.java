/*
 * Tier values for weapons, exposed through the Tier getters, with four preset tiers built once as
 * static constants. All presets share level 3, 1561 uses, damage 5 and enchantment value 12. They
 * differ only in speed (12, 10, 11, 12) and in repair item.
 */
package net.jalvoto.gearsofvalor.item.weapons;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.jalvoto.gearsofvalor.registry.ItemRegistry;

import org.jetbrains.annotations.NotNull;

public class GearsWeaponMaterials implements Tier {

    /**
     * HARBRINGER_TIER and SHADOW_TIER hold identical numbers and differ only in their repair
     * ingredient.
     */
    public static final Tier HARBRINGER_TIER = new GearsWeaponMaterials(3, 1561, 12.0f, 5f, 12, () -> Ingredient.m_43929_(ItemRegistry.NOBLE_GEM.get()));
    public static final Tier FURY_TIER = new GearsWeaponMaterials(3, 1561, 10.0f, 5f, 12, () -> Ingredient.m_43929_(ItemRegistry.SOULINITE.get()));
    public static final Tier HEAVENS_TIER = new GearsWeaponMaterials(3, 1561, 11.0f, 5f, 12, () -> Ingredient.m_43929_(ItemRegistry.FALLEN.get()));
    public static final Tier SHADOW_TIER = new GearsWeaponMaterials(3, 1561, 12.0f, 5f, 12, () -> Ingredient.m_43929_(ItemRegistry.UNSEEN_SOUL.get()));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repairIngredient;

    /**
     * Values are stored exactly as given, with no range checks.
     */
    public GearsWeaponMaterials(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    @NotNull
    @Override
    public Ingredient m_6282_() {
        // Evaluated on every call, so the registry item is read when a repair ingredient is
        // requested rather than when the static tiers are created.
        return repairIngredient.get();
    }
}

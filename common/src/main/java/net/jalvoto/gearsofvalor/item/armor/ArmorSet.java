/*
 * Groups armor pieces into named sets, each tying a tooltip key and tooltip line count to one
 * armor material. It also checks how many of a living entity's four armor slots hold that
 * material. wornBy picks a candidate set from the head slot's GearsArmorItem and then confirms it
 * through isWornBy, which relies on countWorn and matches.
 */
package net.jalvoto.gearsofvalor.item.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public enum ArmorSet {

    WOODLAND("woodland_armor", 5, GearsArmorMaterials.WOODLAND),
    ARISMAS("arismas_armor",4, GearsArmorMaterials.ARISMAS),
    PALADIN("paladin_armor", 5, GearsArmorMaterials.PALADIN),
    REAPER("reaper_armor", 4, GearsArmorMaterials.REAPER);

    private static final EquipmentSlot[] ARMOR_SLOTS = {
        EquipmentSlot.HEAD,
        EquipmentSlot.CHEST,
        EquipmentSlot.LEGS,
        EquipmentSlot.FEET
    };

    private final String tooltipKey;
    private final int tooltipLines;
    private final GearsArmorMaterials material;

    ArmorSet(String tooltipKey, int tooltipLines, GearsArmorMaterials material) {
        this.tooltipKey = tooltipKey;
        this.tooltipLines = tooltipLines;
        this.material = material;
    }

    public String tooltipKey() {
        return tooltipKey;
    }

    public int tooltipLines() {
        return tooltipLines;
    }

    public GearsArmorMaterials material() {
        return material;
    }

    public boolean isWornBy(LivingEntity entity) {
        // True only when all four slots match, so three matching pieces out of four return false.
        return countWorn(entity) == ARMOR_SLOTS.length;
    }

    public int countWorn(LivingEntity entity) {
        int count = 0;
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            // Each slot counts at most once, so the result always runs from 0 to 4.
            if (matches(entity.m_6844_(slot))) {
                count++;
            }
        }
        return count;
    }

    private boolean matches(ItemStack stack) {
        // Compares by material rather than by set, so any ArmorItem whose m_40401_ result is this
        // material counts, including items that are not GearsArmorItem.
        return stack.m_41720_() instanceof ArmorItem armor && armor.m_40401_() == material;
    }

    @Nullable
    public static ArmorSet wornBy(LivingEntity entity) {
        // Only the head slot chooses the set, so an empty or foreign helmet yields null even when
        // the other three pieces match.
        ItemStack head = entity.m_6844_(EquipmentSlot.HEAD);
        if (head.m_41720_() instanceof GearsArmorItem item) {
            ArmorSet set = item.armorSet();
            return set.isWornBy(entity) ? set : null;
        }
        return null;
    }
}

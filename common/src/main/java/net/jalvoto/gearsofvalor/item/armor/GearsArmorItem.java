/*
 * An armor item bound to one ArmorSet, which takes its material from that set and builds its
 * tooltip from the set's key and line count.
 */
package net.jalvoto.gearsofvalor.item.armor;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GearsArmorItem extends ArmorItem {

    private final ArmorSet armorSet;

    public GearsArmorItem(ArmorSet armorSet, ArmorItem.Type type, Item.Properties properties) {
        super(armorSet.material(), type, properties);
        this.armorSet = armorSet;
    }

    public ArmorSet armorSet() {
        return armorSet;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Keys run item.gears_of_valor.<tooltipKey>.tooltip.line1 upward; WOODLAND's 5 lines give
        // woodland_armor line1 through line5.
        String base = "item.gears_of_valor." + armorSet.tooltipKey() + ".tooltip.line";
        tooltip.add(Component.m_237115_(base + "1").m_130940_(ChatFormatting.ITALIC));
        for (int i = 2; i <= armorSet.tooltipLines(); i++) {
            tooltip.add(Component.m_237115_(base + i).m_130940_(ChatFormatting.GRAY));
        }
    }
}

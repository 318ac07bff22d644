/*
 * Checks what the Forge start in ForgeHost leaves behind: how many items carry the mod namespace,
 * which of them have an AzureLib identity and renderer, and the durability, defence and repair
 * materials they report. SWORDS, SETS and PIECES mirror the ids in ItemRegistry, so changing an id
 * there means changing it here too.
 */
package net.jalvoto.gearsofvalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mod.azure.azurelib.animation.cache.AzIdentityRegistry;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.jalvoto.gearsofvalor.item.armor.ArmorSet;
import net.jalvoto.gearsofvalor.item.armor.GearsArmorItem;
import net.jalvoto.gearsofvalor.item.weapons.weapons.FurySword;
import net.jalvoto.gearsofvalor.item.weapons.weapons.HarbringerSword;
import net.jalvoto.gearsofvalor.item.weapons.weapons.HeavensSword;
import net.jalvoto.gearsofvalor.item.weapons.weapons.ShadowSword;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import org.junit.jupiter.api.Test;

class ForgeStartTest extends ForgeHost {
    static final List<String> SWORDS = List.of("furys_call", "harbringer", "heavens_fall", "shadow_stalker");
    static final List<String> SETS = List.of("paladin", "arismas_awakening", "reapers_embrace", "woodland_spirit");
    static final List<String> PIECES = List.of("_helmet", "_chestplate", "_leggings", "_boots");

    @Test
    void forgeStartRegistersItemsIdentitiesAndRenderers() {
        // Counting by namespace gives 4 swords, 16 armor pieces and 8 materials, 28 in all.
        long items = Registry.of(Registries.f_256913_).entries.keySet().stream()
                .filter(id -> id.namespace().equals("gears_of_valor")).count();
        assertEquals(28, items);
        for (String sword : SWORDS) {
            Item item = item(sword);
            // Swords need an item renderer and armor pieces an armor renderer, and both need the
            // identity given by initAzIdentityRegistry.
            assertTrue(AzIdentityRegistry.hasIdentity(item), sword);
            assertNotNull(AzItemRendererRegistry.get(item), sword);
        }
        for (String set : SETS) {
            for (String piece : PIECES) {
                Item item = item(set + piece);
                assertTrue(AzIdentityRegistry.hasIdentity(item), set + piece);
                assertNotNull(AzArmorRendererRegistry.get(item), set + piece);
            }
        }
        // Materials are left out of the identity registration, so noble_gem must have none.
        assertFalse(AzIdentityRegistry.hasIdentity(item("noble_gem")));
    }

    @Test
    void itemsTakeDurabilityDefenceAndRepairFromTheirMaterials() {
        assertInstanceOf(FurySword.class, item("furys_call"));
        assertInstanceOf(HarbringerSword.class, item("harbringer"));
        assertInstanceOf(HeavensSword.class, item("heavens_fall"));
        SwordItem shadow = assertInstanceOf(ShadowSword.class, item("shadow_stalker"));
        // Repair accepts unseen_soul and rejects noble_gem.
        assertEquals(1561, shadow.durability);
        assertEquals(6, shadow.attackDamage, 1e-6);
        assertTrue(shadow.repairsWith(new ItemStack(item("unseen_soul"))));
        assertFalse(shadow.repairsWith(new ItemStack(item("noble_gem"))));

        GearsArmorItem chest = (GearsArmorItem) item("paladin_chestplate");
        assertEquals(ArmorSet.PALADIN, chest.armorSet());
        // Paladin chestplate durability is 16 × 33 = 528 with defence 8. It repairs with noble_gem
        // but not with soulinite.
        assertEquals(16 * 33, chest.durability);
        assertEquals(8, chest.defense);
        assertTrue(chest.repairsWith(new ItemStack(item("noble_gem"))));
        assertFalse(chest.repairsWith(new ItemStack(item("soulinite"))));
        GearsArmorItem boots = (GearsArmorItem) item("woodland_spirit_boots");
        assertEquals(ArmorSet.WOODLAND, boots.armorSet());
        // Woodland boots report 13 × 25 = 325 durability and defence 1.
        assertEquals(13 * 25, boots.durability);
        assertEquals(1, boots.defense);
        // Comparing classes rather than using assertInstanceOf makes this fail if pure_stone ever
        // becomes a subclass of Item.
        assertEquals(Item.class, item("pure_stone").getClass());
    }
}

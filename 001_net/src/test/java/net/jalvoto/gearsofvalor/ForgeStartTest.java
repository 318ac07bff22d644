package net.jalvoto.gearsofvalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mod.azure.azurelib.animation.cache.AzIdentityRegistry;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

class ForgeStartTest extends ForgeHost {
    static final List<String> SWORDS = List.of("furys_call", "harbringer", "heavens_fall", "shadow_stalker");
    static final List<String> SETS = List.of("paladin", "arismas_awakening", "reapers_embrace", "woodland_spirit");
    static final List<String> PIECES = List.of("_helmet", "_chestplate", "_leggings", "_boots");

    @Test
    void forgeStartRegistersItemsIdentitiesAndRenderers() {
        long items = Registry.of(Registries.f_256913_).entries.keySet().stream()
                .filter(id -> id.namespace().equals("gears_of_valor")).count();
        assertEquals(28, items);
        for (String sword : SWORDS) {
            Item item = item(sword);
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
        assertFalse(AzIdentityRegistry.hasIdentity(item("noble_gem")));
    }
}

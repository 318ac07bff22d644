/*
 * Checks the Fabric start end to end. fabric.mod.json on the test classpath must name
 * GearsModFabric as main and GearsModFabricClient as client. Both entry points then run in that
 * order, and the shared item registry is counted. If the file is missing, getResourceAsStream
 * gives null and readAllBytes throws.
 */
package net.cyvotra.gears_of_valor.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import mod.azure.azurelib.animation.cache.AzIdentityRegistry;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import net.cyvotra.gears_of_valor.fabric.client.GearsModFabricClient;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import org.junit.jupiter.api.Test;

class FabricStartTest {

    @Test
    void fabricStartRegistersItemsIdentitiesAndRenderers() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/fabric.mod.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The check is a literal substring, so the JSON's spacing and bracket layout must
            // match exactly.
            assertTrue(json.contains("\"main\": [\"" + GearsModFabric.class.getName() + "\"]"));
            assertTrue(json.contains("\"client\": [\"" + GearsModFabricClient.class.getName() + "\"]"));
        }
        new GearsModFabric().onInitialize();
        new GearsModFabricClient().onInitializeClient();

        var items = Registry.of(Registries.f_256913_).entries;
        // There must be 28 gears_of_valor ids. The next three counts scan every registered item,
        // and the 4 item renderers plus 16 armor renderers add up to the 20 items with an
        // identity.
        assertEquals(28, items.keySet().stream().filter(id -> id.namespace().equals("gears_of_valor")).count());
        assertEquals(20, items.values().stream().filter(AzIdentityRegistry::hasIdentity).count());
        assertEquals(4, items.values().stream().filter(i -> AzItemRendererRegistry.get(i) != null).count());
        assertEquals(16, items.values().stream().filter(i -> AzArmorRendererRegistry.get(i) != null).count());
    }
}

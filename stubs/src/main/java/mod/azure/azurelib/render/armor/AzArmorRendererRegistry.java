// Stand-in for AzureLib's AzArmorRendererRegistry: an armor renderer per item.
package mod.azure.azurelib.render.armor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class AzArmorRendererRegistry {
    private static final Map<Item, Supplier<AzArmorRenderer>> RENDERERS = new HashMap<>();

    public static void register(Supplier<AzArmorRenderer> renderer, Item... items) {
        for (Item item : items) RENDERERS.put(item, renderer);
    }

    public static AzArmorRenderer get(Item item) {
        Supplier<AzArmorRenderer> renderer = RENDERERS.get(item);
        return renderer == null ? null : renderer.get();
    }
}

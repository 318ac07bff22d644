// Stand-in for AzureLib's AzItemRendererRegistry: an item renderer per item.
package mod.azure.azurelib.render.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class AzItemRendererRegistry {
    private static final Map<Item, Supplier<AzItemRenderer>> RENDERERS = new HashMap<>();

    public static void register(Item item, Supplier<AzItemRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    public static AzItemRenderer get(Item item) {
        Supplier<AzItemRenderer> renderer = RENDERERS.get(item);
        return renderer == null ? null : renderer.get();
    }
}

// Stand-in for AzureLib's AzArmorRenderer: holds its config and runs its prerender step; nothing is drawn.
package mod.azure.azurelib.render.armor;

import java.util.UUID;

import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.world.item.ItemStack;

public class AzArmorRenderer {
    public final AzArmorRendererConfig config;

    public AzArmorRenderer(AzArmorRendererConfig config) {
        this.config = config;
    }

    public AzRendererPipelineContext<UUID, ItemStack> prerender(AzRendererPipelineContext<UUID, ItemStack> context) {
        return config.prerenderEntry.apply(context);
    }
}

// Stand-in for AzureLib's AzArmorRendererConfig: an armor renderer's model, texture, animator and prerender step.
package mod.azure.azurelib.render.armor;

import java.util.UUID;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import mod.azure.azurelib.animation.impl.AzItemAnimator;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AzArmorRendererConfig {
    public final ResourceLocation model, texture;
    public Supplier<AzItemAnimator> animatorProvider;
    public UnaryOperator<AzRendererPipelineContext<UUID, ItemStack>> prerenderEntry = UnaryOperator.identity();

    private AzArmorRendererConfig(ResourceLocation model, ResourceLocation texture) {
        this.model = model;
        this.texture = texture;
    }

    public static AzArmorRendererConfig builder(ResourceLocation model, ResourceLocation texture) {
        return new AzArmorRendererConfig(model, texture);
    }

    public AzArmorRendererConfig setAnimatorProvider(Supplier<AzItemAnimator> provider) {
        animatorProvider = provider;
        return this;
    }

    public AzArmorRendererConfig setPrerenderEntry(UnaryOperator<AzRendererPipelineContext<UUID, ItemStack>> entry) {
        prerenderEntry = entry;
        return this;
    }

    public AzArmorRendererConfig build() {
        return this;
    }
}

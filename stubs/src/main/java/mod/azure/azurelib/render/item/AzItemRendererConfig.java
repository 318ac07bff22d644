// Stand-in for AzureLib's AzItemRendererConfig: an item renderer's model, texture, animator and options.
package mod.azure.azurelib.render.item;

import java.util.function.Supplier;

import mod.azure.azurelib.animation.impl.AzItemAnimator;
import net.minecraft.resources.ResourceLocation;

public class AzItemRendererConfig {
    public final ResourceLocation model, texture;
    public Supplier<AzItemAnimator> animatorProvider;
    public boolean entityGuiLighting, newOffset;

    private AzItemRendererConfig(ResourceLocation model, ResourceLocation texture) {
        this.model = model;
        this.texture = texture;
    }

    public static AzItemRendererConfig builder(ResourceLocation model, ResourceLocation texture) {
        return new AzItemRendererConfig(model, texture);
    }

    public AzItemRendererConfig setAnimatorProvider(Supplier<AzItemAnimator> provider) {
        animatorProvider = provider;
        return this;
    }

    public AzItemRendererConfig useEntityGuiLighting() {
        entityGuiLighting = true;
        return this;
    }

    public AzItemRendererConfig useNewOffset(boolean newOffset) {
        this.newOffset = newOffset;
        return this;
    }

    public AzItemRendererConfig build() {
        return this;
    }
}

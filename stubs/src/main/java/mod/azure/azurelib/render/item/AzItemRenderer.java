// Stand-in for AzureLib's AzItemRenderer: holds its config; nothing is drawn.
package mod.azure.azurelib.render.item;

public class AzItemRenderer {
    public final AzItemRendererConfig config;

    public AzItemRenderer(AzItemRendererConfig config) {
        this.config = config;
    }
}

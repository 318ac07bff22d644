// Stand-in for AzureLib's AzRendererPipelineContext: the state of one render pass.
package mod.azure.azurelib.render;

public class AzRendererPipelineContext<K, T> {
    private final float partialTick;

    public AzRendererPipelineContext(float partialTick) {
        this.partialTick = partialTick;
    }

    public float partialTick() {
        return partialTick;
    }
}

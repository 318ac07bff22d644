// Stand-in for AzureLib's AzArmorRendererPipelineContext: an armor render pass, its bones and its wearer.
package mod.azure.azurelib.render.armor;

import java.util.UUID;

import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneContext;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class AzArmorRendererPipelineContext extends AzRendererPipelineContext<UUID, ItemStack> {
    private final AzArmorBoneContext bones;
    private final Entity entity;

    public AzArmorRendererPipelineContext(float partialTick, AzArmorBoneContext bones, Entity entity) {
        super(partialTick);
        this.bones = bones;
        this.entity = entity;
    }

    public AzArmorBoneContext boneContext() {
        return bones;
    }

    public Entity currentEntity() {
        return entity;
    }
}

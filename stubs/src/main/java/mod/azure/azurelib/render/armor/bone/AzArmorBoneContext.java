// Stand-in for AzureLib's AzArmorBoneContext: the armor model's head and body bones.
package mod.azure.azurelib.render.armor.bone;

import mod.azure.azurelib.model.AzBone;

public class AzArmorBoneContext {
    public AzBone head, body;

    public AzArmorBoneContext(AzBone head, AzBone body) {
        this.head = head;
        this.body = body;
    }
}

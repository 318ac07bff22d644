// Stand-in for AzureLib's AzBone: a named model bone with child bones, a scale and a rotation.
package mod.azure.azurelib.model;

import java.util.List;

public class AzBone {
    private final String name;
    private final List<AzBone> children;
    public float scaleX = 1, scaleY = 1, scaleZ = 1, rotX, rotY, rotZ;

    public AzBone(String name, AzBone... children) {
        this.name = name;
        this.children = List.of(children);
    }

    public String getName() {
        return name;
    }

    public List<AzBone> getChildBones() {
        return children;
    }

    public void updateScale(float x, float y, float z) {
        scaleX = x;
        scaleY = y;
        scaleZ = z;
    }

    public void updateRotation(float x, float y, float z) {
        rotX = x;
        rotY = y;
        rotZ = z;
    }
}

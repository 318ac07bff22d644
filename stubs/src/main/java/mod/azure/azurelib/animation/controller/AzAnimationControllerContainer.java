// Stand-in for AzureLib's AzAnimationControllerContainer: the controllers an animator registers.
package mod.azure.azurelib.animation.controller;

import java.util.ArrayList;

public class AzAnimationControllerContainer<T> extends ArrayList<AzAnimationController> {
}

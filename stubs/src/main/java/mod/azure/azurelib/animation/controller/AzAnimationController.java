// Stand-in for AzureLib's AzAnimationController: a named controller of an animator, built by builder().
package mod.azure.azurelib.animation.controller;

import mod.azure.azurelib.animation.impl.AzItemAnimator;

public class AzAnimationController {
    public final String name;

    private AzAnimationController(String name) {
        this.name = name;
    }

    public static AzAnimationController builder(AzItemAnimator animator, String name) {
        return new AzAnimationController(name);
    }

    public AzAnimationController build() {
        return this;
    }
}

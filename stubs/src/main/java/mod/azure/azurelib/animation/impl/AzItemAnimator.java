// Stand-in for AzureLib's AzItemAnimator: an item's animation controllers and animation file.
package mod.azure.azurelib.animation.impl;

import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public abstract class AzItemAnimator {

    public abstract void registerControllers(AzAnimationControllerContainer<ItemStack> controllers);

    public abstract ResourceLocation getAnimationLocation(ItemStack animatable);
}

/*
 * Gives AzureLib one base animation controller and a single animation file location per animator.
 * The location is computed once in the constructor and returned for every ItemStack, so all stacks
 * of an item share one animation file.
 */
package net.jalvoto.gearsofvalor.client;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.jalvoto.gearsofvalor.GearsOfValorMod;

import org.jetbrains.annotations.NotNull;

/**
 * AzureLib item animator with a single base controller, pointed at one item's animation file.
 */
public class GearsItemAnimator extends AzItemAnimator {
	private final ResourceLocation animations;

	/** @param folder subfolder under {@code animations/}, prefixed as-is to the file name */
	public GearsItemAnimator(String folder, String name) {
		// folder is joined to name without a separator, so it must carry its own trailing slash.
		// For example, folder item/ and name furys_call give
		// animations/item/furys_call.animation.json.
		this.animations = GearsOfValorMod.modResource("animations/" + folder + name + ".animation.json");
	}

	@Override
	public void registerControllers(AzAnimationControllerContainer<ItemStack> controllers) {
		controllers.add(AzAnimationController.builder(this, "base_controller").build());
	}

	@Override
	@NotNull
	public ResourceLocation getAnimationLocation(ItemStack animatable) {
		return this.animations;
	}
}

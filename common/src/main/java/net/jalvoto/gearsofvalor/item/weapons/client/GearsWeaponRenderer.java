/*
 * Builds an item renderer whose model, texture and animator all come from one name: for name "x"
 * it loads geo/weapon/x.geo.json and textures/weapon/x.png, and supplies a GearsItemAnimator made
 * from the prefix "item/" and that same name.
 */
package net.jalvoto.gearsofvalor.item.weapons.client;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.jalvoto.gearsofvalor.GearsOfValorMod;
import net.jalvoto.gearsofvalor.client.GearsItemAnimator;

/**
 * Weapon renderer. The geometry and texture resolve from {@code name}:
 * {@code geo/weapon/<name>.geo.json}, {@code textures/weapon/<name>.png}.
 */
public class GearsWeaponRenderer extends AzItemRenderer {

	public GearsWeaponRenderer(String name) {
		super(AzItemRendererConfig.builder(
						GearsOfValorMod.modResource("geo/weapon/" + name + ".geo.json"),
						GearsOfValorMod.modResource("textures/weapon/" + name + ".png"))
				.setAnimatorProvider(() -> new GearsItemAnimator("item/", name))
				.useEntityGuiLighting()
				.useNewOffset(false)
				.build());
	}
}

/*
 * Binds the mod's weapon and armor items to AzureLib renderers on the client. Each weapon item
 * gets its own renderer supplier, keyed by a name string. Each armor set shares one supplier
 * across its four pieces. The ItemRegistry suppliers are resolved with get() here, so this must
 * run only after those items are registered.
 */
package net.jalvoto.gearsofvalor;

import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;

import net.jalvoto.gearsofvalor.item.armor.client.GearsArmorRenderer;
import net.jalvoto.gearsofvalor.item.weapons.client.GearsWeaponRenderer;
import net.jalvoto.gearsofvalor.registry.ItemRegistry;

public final class GearsOfValorClientMod {

	private GearsOfValorClientMod() {}

	public static void initClientAzRenders() {
		// The name string is written separately from the registry field, so renaming an item means
		// changing both.
		AzItemRendererRegistry.register(ItemRegistry.FURYS_CALL.get(), () -> new GearsWeaponRenderer("furys_call"));
		AzItemRendererRegistry.register(ItemRegistry.HARBRINGER.get(), () -> new GearsWeaponRenderer("harbringer"));
		AzItemRendererRegistry.register(ItemRegistry.HEAVENS_FALL.get(), () -> new GearsWeaponRenderer("heavens_fall"));
		AzItemRendererRegistry.register(ItemRegistry.SHADOW_STALKER.get(), () -> new GearsWeaponRenderer("shadow_stalker"));

		// Armor registration takes the supplier first and then the items it covers. One supplier
		// per set covers the helmet, chestplate, leggings and boots.
		AzArmorRendererRegistry.register(() -> new GearsArmorRenderer("paladin"), ItemRegistry.PALADIN_HELMET.get(), ItemRegistry.PALADIN_CHESTPLATE.get(), ItemRegistry.PALADIN_LEGGINGS.get(), ItemRegistry.PALADIN_BOOTS.get());
		AzArmorRendererRegistry.register(() -> new GearsArmorRenderer("arismas_awakening"), ItemRegistry.ARISMAS_AWAKENING_HELMET.get(), ItemRegistry.ARISMAS_AWAKENING_CHESTPLATE.get(), ItemRegistry.ARISMAS_AWAKENING_LEGGINGS.get(), ItemRegistry.ARISMAS_AWAKENING_BOOTS.get());
		AzArmorRendererRegistry.register(() -> new GearsArmorRenderer("reapers_embrace"), ItemRegistry.REAPERS_EMBRACE_HELMET.get(), ItemRegistry.REAPERS_EMBRACE_CHESTPLATE.get(), ItemRegistry.REAPERS_EMBRACE_LEGGINGS.get(), ItemRegistry.REAPERS_EMBRACE_BOOTS.get());
		AzArmorRendererRegistry.register(() -> new GearsArmorRenderer("woodland_spirit"), ItemRegistry.WOODLAND_SPIRIT_HELMET.get(), ItemRegistry.WOODLAND_SPIRIT_CHESTPLATE.get(), ItemRegistry.WOODLAND_SPIRIT_LEGGINGS.get(), ItemRegistry.WOODLAND_SPIRIT_BOOTS.get());
	}
}

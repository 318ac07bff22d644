/*
 * Common entry point shared by both loaders. init registers the items, starts the server-side
 * event handlers and joins death's door to the death event, initClient binds the client
 * renderers, and initAzIdentityRegistry gives each rendered item an AzureLib identity.
 */
package net.jalvoto.gearsofvalor;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import mod.azure.azurelib.animation.cache.AzIdentityRegistry;

import net.minecraft.resources.ResourceLocation;
import net.jalvoto.gearsofvalor.combat.GearsCombat;
import net.jalvoto.gearsofvalor.events.RitualEventHandler;
import net.jalvoto.gearsofvalor.events.SetBonusHandler;
import net.jalvoto.gearsofvalor.events.WitherSoulDropHandler;
import net.jalvoto.gearsofvalor.registry.ItemRegistry;

public final class GearsOfValorMod {

	public static final String MOD_ID = "gears_of_valor";

	private GearsOfValorMod() {}

	public static void init() {
		ItemRegistry.ITEMS.register();
		SetBonusHandler.init();
		RitualEventHandler.init();
		WitherSoulDropHandler.init();
		// Death's door stops a lethal hit on both loaders.
		EntityEvent.LIVING_DEATH.register((entity, source) ->
				GearsCombat.tryCheatDeath(entity, source) ? EventResult.interruptFalse() : EventResult.pass());
	}

	public static void initClient() {
		GearsOfValorClientMod.initClientAzRenders();
	}

	public static void initAzIdentityRegistry() {
		// The same items that GearsOfValorClientMod binds to a renderer.
		AzIdentityRegistry.register(ItemRegistry.FURYS_CALL.get(), ItemRegistry.HARBRINGER.get(), ItemRegistry.HEAVENS_FALL.get(), ItemRegistry.SHADOW_STALKER.get(),
				ItemRegistry.PALADIN_HELMET.get(), ItemRegistry.PALADIN_CHESTPLATE.get(), ItemRegistry.PALADIN_LEGGINGS.get(), ItemRegistry.PALADIN_BOOTS.get(),
				ItemRegistry.ARISMAS_AWAKENING_HELMET.get(), ItemRegistry.ARISMAS_AWAKENING_CHESTPLATE.get(), ItemRegistry.ARISMAS_AWAKENING_LEGGINGS.get(), ItemRegistry.ARISMAS_AWAKENING_BOOTS.get(),
				ItemRegistry.REAPERS_EMBRACE_HELMET.get(), ItemRegistry.REAPERS_EMBRACE_CHESTPLATE.get(), ItemRegistry.REAPERS_EMBRACE_LEGGINGS.get(), ItemRegistry.REAPERS_EMBRACE_BOOTS.get(),
				ItemRegistry.WOODLAND_SPIRIT_HELMET.get(), ItemRegistry.WOODLAND_SPIRIT_CHESTPLATE.get(), ItemRegistry.WOODLAND_SPIRIT_LEGGINGS.get(), ItemRegistry.WOODLAND_SPIRIT_BOOTS.get());
	}

	public static ResourceLocation modResource(String path) {
		return new ResourceLocation(MOD_ID, path);
	}
}

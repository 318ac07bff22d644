/*
 * Fabric main entry point; registers the items and starts the handlers through
 * GearsOfValorMod.init, then gives the rendered items their AzureLib identity.
 */
package net.cyvotra.gears_of_valor.fabric;

import net.fabricmc.api.ModInitializer;
import net.jalvoto.gearsofvalor.GearsOfValorMod;

public final class GearsModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        GearsOfValorMod.init();
        GearsOfValorMod.initAzIdentityRegistry();
    }
}

/*
 * Fabric client entry point; its onInitializeClient callback passes all client-side setup to
 * GearsOfValorMod.initClient.
 */
package net.cyvotra.gears_of_valor.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.jalvoto.gearsofvalor.GearsOfValorMod;

public final class GearsModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        GearsOfValorMod.initClient();
    }
}

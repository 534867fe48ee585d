/*
 * Fabric client entry point whose client initialization hook does no work.
 */
package venu.cobblemon_boss_bars.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class CobblemonBossBarsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}

/*
 * Fabric's common initialization hook, which passes control to CobblemonBossBars.init when Fabric
 * calls onInitialize.
 */
package venu.cobblemon_boss_bars.fabric;

import net.fabricmc.api.ModInitializer;

import venu.cobblemon_boss_bars.CobblemonBossBars;

public final class CobblemonBossBarsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        CobblemonBossBars.init();
    }
}

/*
 * NeoForge constructs this entry point for the mod id. It runs the common init and, on the client
 * only, subscribes the boss bar renderer to the game event bus.
 */
package venu.cobblemon_boss_bars.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import venu.cobblemon_boss_bars.CobblemonBossBars;
import venu.cobblemon_boss_bars.neoforge.client.BossBarEventHandler;

@Mod(CobblemonBossBars.MOD_ID)
public final class CobblemonBossBarsNeoForge {
    public CobblemonBossBarsNeoForge(IEventBus modEventBus, Dist dist) {
        // Run our common setup.
        CobblemonBossBars.init();

        // Register event handler
        if (dist == Dist.CLIENT) NeoForge.EVENT_BUS.register(BossBarEventHandler.class);
    }
}

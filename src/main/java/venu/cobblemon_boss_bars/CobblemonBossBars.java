/*
 * Defines the mod's namespace id and a shared init hook with an empty body, which the loader entry
 * point calls.
 */
package venu.cobblemon_boss_bars;

public final class CobblemonBossBars {
    public static final String MOD_ID = "cobblemon_boss_bars";

    public static void init() {

    }
}

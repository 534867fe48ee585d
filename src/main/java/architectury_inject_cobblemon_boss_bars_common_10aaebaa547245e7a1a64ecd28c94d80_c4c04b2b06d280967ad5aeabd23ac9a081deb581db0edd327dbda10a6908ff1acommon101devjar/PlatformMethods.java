/*
 * Reports which mod loader this build targets: getCurrentTarget always returns the fixed string
 * "neoforge".
 */
package architectury_inject_cobblemon_boss_bars_common_10aaebaa547245e7a1a64ecd28c94d80_c4c04b2b06d280967ad5aeabd23ac9a081deb581db0edd327dbda10a6908ff1acommon101devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}

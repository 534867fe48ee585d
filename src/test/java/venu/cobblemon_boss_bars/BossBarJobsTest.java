/*
 * Checks the boss-bar mod end to end on both loaders: start runs the stub launcher in a new JVM,
 * where each blit prints one line, and the tests compare those lines. After the platform come the
 * GUI width and one progress value per boss.
 */
package venu.cobblemon_boss_bars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import venu.cobblemon_boss_bars.neoforge.client.BossBarEventHandler;

class BossBarJobsTest {
    private static final String TEXTURES = "cobblemon_boss_bars:textures/gui/boss_bar/";
    /**
     * For width 400 and bosses at 0.5 and 0, the bar is 154 wide, half of the 308 background. The
     * empty boss draws no bar, the second boss sits 41 pixels lower, and no vanilla boss_bar.png
     * line appears.
     */
    private static final List<String> TWO_BOSSES = List.of(
        TEXTURES + "background_purple.png 46,22 308x7",
        TEXTURES + "bar_purple.png 46,22 154x7",
        TEXTURES + "name_dragon.png 78,4 254x27",
        TEXTURES + "decoration_purple.png 145,1 111x41",
        TEXTURES + "background_purple.png 46,63 308x7",
        TEXTURES + "name_dragon.png 78,45 254x27",
        TEXTURES + "decoration_purple.png 145,42 111x41");

    private static List<String> start(String... args) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "loader.Launch");
        builder.command().addAll(List.of(args));
        Process process = builder.redirectError(ProcessBuilder.Redirect.INHERIT).start();
        List<String> lines = new String(process.getInputStream().readAllBytes()).lines().toList();
        // All output is read before waiting so the child cannot block on a full pipe, and a
        // nonzero exit fails the test.
        assertEquals(0, process.waitFor());
        return lines;
    }

    @Test
    void fabricDrawsTheDragonBarInsteadOfTheVanillaOne() throws Exception {
        assertEquals(TWO_BOSSES, start("fabric", "400", "0.5", "0"));
        assertEquals(List.of(), start("fabric", "400"));
    }

    @Test
    void neoForgeDrawsTheDragonBarInsteadOfTheVanillaOne() throws Exception {
        assertEquals(TWO_BOSSES, start("neoforge", "400", "0.5", "0"));
        assertEquals(List.of(), start("neoforge", "400"));
    }

    @Test
    void neoForgeLeavesOtherLayersAlone() {
        var event = new RenderGuiLayerEvent.Pre(ResourceLocation.fromNamespaceAndPath("minecraft", "hotbar"), new GuiGraphics());
        BossBarEventHandler.onBossBarRender(event);
        assertFalse(event.isCanceled());
    }
}

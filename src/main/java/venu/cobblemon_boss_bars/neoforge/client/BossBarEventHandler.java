/*
 * Replaces the vanilla boss overlay with textured bars. Before that layer renders, the handler
 * cancels it and reads the live boss events through the accessor mixin. It then draws one
 * horizontally centred bar per event, stacked downward: background, health fill, name plate, then
 * the decoration on top. Every bar uses the same textures.
 */
package venu.cobblemon_boss_bars.neoforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

import venu.cobblemon_boss_bars.BossBarTextures;
import venu.cobblemon_boss_bars.neoforge.mixin.BossHealthOverlayAccessor;

public class BossBarEventHandler {
    
    @SubscribeEvent
    public static void onBossBarRender(RenderGuiLayerEvent.Pre event) {
        if (!event.getName().equals(VanillaGuiLayers.BOSS_OVERLAY)) {
            return;
        }
        
        // The cancel comes before the empty check, so when no boss is active nothing is drawn for
        // this layer.
        event.setCanceled(true);

        
        Minecraft mc = Minecraft.getInstance();
        
        // Get the private 'events' field using our Accessor Mixin
        var events = ((BossHealthOverlayAccessor) mc.gui.getBossOverlay()).getEvents();
        
        if (events == null || events.isEmpty()) {
            return;
        }
        
        GuiGraphics guiGraphics = event.getGuiGraphics();
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        
        // Boss bar texture dimensions
        final int barWidth = 308;
        final int barHeight = 7;
        final int decorationWidth = 111;
        final int decorationHeight = 41;
        final int nameWidth = 254;
        final int nameHeight = 27;
        
        // Starting Y position
        int y = 22;
        
        // Centres the 308-pixel bar; a scaled width of 480 gives barX = (480 - 308) / 2 = 86.
        int barX = (screenWidth - barWidth) / 2;

        // Calculate centered positions (nudge name 5 px right)
        int nameX = barX + barWidth / 2 - nameWidth / 2 + 5;
        // With barX = 86, this gives nameX = 86 + 154 - 127 + 5 = 118 and decorationX = 86 + 154 -
        // 55 = 185.
        int decorationX = barX + barWidth / 2 - decorationWidth / 2;
        
        // Y positions relative to the bar
        int nameY = y - nameHeight + 9;
        // Integer halving gives nameY = 22 - 27 + 9 = 4 and decorationY = 22 - 20 + 3 - 4 = 1, so
        // the name plate and frame start above the 7-pixel bar.
        int decorationY = y - decorationHeight / 2 + barHeight / 2 - 4;
        
        // Render each boss bar
        for (LerpingBossEvent bossEvent : events.values()) {
            // Render background (always full width - defines the boss bar container)
            guiGraphics.blit(
                BossBarTextures.DRAGON_BACKGROUND,
                barX,
                y,
                0.0F,
                0.0F,
                barWidth,
                barHeight,
                barWidth,
                barHeight
            );
            
            // Render progress bar (based on boss health percentage)
            int progress = (int)(bossEvent.getProgress() * barWidth);
            // getProgress is scaled to pixels and truncated, so 0.5 gives 154. Keeping the texture
            // size at 308 draws only the leftmost progress pixels of the fill, and a zero width
            // skips the call.
            if (progress > 0) {
                guiGraphics.blit(
                    BossBarTextures.DRAGON_BAR,
                    barX,
                    y,
                    0.0F,
                    0.0F,
                    progress,
                    barHeight,
                    barWidth,  // Always use full width source for proper scaling
                    barHeight
                );
            }
            
            // Render boss name
            guiGraphics.blit(
                BossBarTextures.DRAGON_NAME,
                nameX,
                nameY,
                0.0F,
                0.0F,
                nameWidth,
                nameHeight,
                nameWidth,
                nameHeight
            );
            
            // Render decoration overlay (always on top)
            guiGraphics.blit(
                BossBarTextures.DRAGON_DECORATION,
                decorationX,
                decorationY,
                0.0F,
                0.0F,
                decorationWidth,
                decorationHeight,
                decorationWidth,
                decorationHeight
            );

            // Each following bar moves down by the 41-pixel decoration height, so a second boss
            // draws its bar at y = 63.
            y += decorationHeight;
            nameY += decorationHeight;
            decorationY += decorationHeight;
        }
    }
}

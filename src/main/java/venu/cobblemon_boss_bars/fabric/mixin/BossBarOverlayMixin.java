package venu.cobblemon_boss_bars.fabric.mixin;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.gui.components.LerpingBossEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import venu.cobblemon_boss_bars.BossBarTextures;

/**
 * Replaces the whole boss bar overlay whenever any event exists. Every bar gets the same dragon
 * textures, whatever its own colour or style.
 */
@Mixin(BossHealthOverlay.class)
public class BossBarOverlayMixin {

    @Shadow Map<UUID, LerpingBossEvent> events;

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void onRender(GuiGraphics graphics, CallbackInfo ci) {
        // Returning before ci.cancel() leaves the default render in place when there are no bars.
        if (events.isEmpty()) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        // Scaled width, so the layout matches the GUI coordinates that graphics draws in.
        int screenWidth = client.getWindow().getGuiScaledWidth();

        // Calculate positions
        int renderWidth = 308;  // Render width for the health bar
        int barHeight = 7;     // Height of the health bar
        int decorationWidth = 111;
        int decorationHeight = 41;
        int nameSectionWidth = 254;
        int nameSectionHeight = 27;

        // Compute the bar's x position and y position
        int centeredX = (screenWidth - renderWidth) / 2;
        // With a scaled width of 400: centeredX = 46, nameX = 46 + 154 - 127 + 5 = 78.
        int nameX = centeredX + (renderWidth / 2) - (nameSectionWidth / 2) + 5;
        // Integer halves round down: 111 / 2 = 55, so decorationX = 145 for width 400.
        int decorationX = centeredX + (renderWidth / 2) - (decorationWidth / 2);
        int y = 22;  // y position

        // Name position
        int nameY = y - nameSectionHeight + 9;

        // Adjust the y position for decoration
        int decorationY = y - (decorationHeight / 2) + (barHeight / 2) - 4;

        for (LerpingBossEvent bossBar : events.values()) {
            // Draw the background bar (full health bar background)
            graphics.blit(
                BossBarTextures.DRAGON_BACKGROUND, 
                centeredX, y, // position
                0.0F, 0.0F, // UV coordinates
                renderWidth, barHeight, // size
                renderWidth, barHeight // texture size
            );

            // Calculate how much of the health bar to fill based on health percentage
            int filledWidth = (int) (bossBar.getProgress() * renderWidth);

            // Draw the filled portion of the health bar (health level)
            if (filledWidth > 0) {
                // The texture size stays renderWidth, so the fill shows the texture's left part
                // instead of squeezing it.
                graphics.blit(
                    BossBarTextures.DRAGON_BAR,
                    centeredX, y, // position
                    0.0F, 0.0F, // UV coordinates
                    filledWidth, barHeight, // size for the filled bar based on health
                    renderWidth, barHeight // texture size
                );
            }

            // Render the boss name background (centered position)
            graphics.blit(
                BossBarTextures.DRAGON_NAME,
                nameX, nameY, // position adjusted for name
                0.0F, 0.0F, // UV coordinates
                nameSectionWidth, nameSectionHeight, // size for the name background
                nameSectionWidth, nameSectionHeight // texture size
            );

            // Render the centered boss decoration overlay
            graphics.blit(
                BossBarTextures.DRAGON_DECORATION,
                decorationX, decorationY, // position adjusted for decoration
                0.0F, 0.0F, // UV coordinates
                decorationWidth, decorationHeight, // size for the decoration
                decorationWidth, decorationHeight // texture size
            );

            // Stacks the next bar 41 px below, moving all three y values together so each layout
            // stays relative to its bar.
            y += decorationHeight;
            nameY += decorationHeight;
            decorationY += decorationHeight;
        }

        // Cancel default rendering
        ci.cancel();
    }
}

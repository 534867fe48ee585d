// Stand-in for Minecraft's boss overlay: its boss events and the vanilla render.
package net.minecraft.client.gui.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class BossHealthOverlay {
    public Map<UUID, LerpingBossEvent> events = new LinkedHashMap<>();

    public void render(GuiGraphics graphics) {
        // Draws one fixed bar per event, unlike Minecraft, which draws the progress and the name.
        events.values().forEach(event -> graphics.blit(ResourceLocation.fromNamespaceAndPath("minecraft", "boss_bar.png"), 109, 12, 0, 0, 182, 5, 182, 5));
    }
}

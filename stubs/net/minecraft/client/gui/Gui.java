// Stand-in for Minecraft's in-game GUI: renders the boss layer as NeoForge does.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.BossHealthOverlay;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {
    private final BossHealthOverlay bossOverlay = new BossHealthOverlay();

    public BossHealthOverlay getBossOverlay() { return bossOverlay; }

    /**
     * Unlike NeoForge, this renders only the boss layer and posts no Post.
     */
    public void render(GuiGraphics graphics) {
        if (!NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(VanillaGuiLayers.BOSS_OVERLAY, graphics)).isCanceled()) {
            bossOverlay.render(graphics);
        }
    }
}

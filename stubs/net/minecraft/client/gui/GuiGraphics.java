// Stand-in for Minecraft's GUI renderer: prints one line a draw.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /**
     * This stub prints instead of drawing.
     */
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        System.out.println(texture + " " + x + "," + y + " " + width + "x" + height);
    }
}

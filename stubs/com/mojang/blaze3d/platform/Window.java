// Stand-in for Minecraft's game window.
package com.mojang.blaze3d.platform;

public class Window {
    public int guiScaledWidth;

    /**
     * The width is set directly here, unlike Minecraft, which derives it from the GUI scale.
     */
    public int getGuiScaledWidth() { return guiScaledWidth; }
}

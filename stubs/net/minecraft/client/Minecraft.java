// Stand-in for the Minecraft client: its window and its GUI.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Gui;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    private final Window window = new Window();

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return window; }
}

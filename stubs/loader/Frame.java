// Part of the loader stand-in: one frame of the GUI, run through the Mixin transformer.
package loader;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;

public class Frame {
    public static void render(String[] args) {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.getWindow().guiScaledWidth = Integer.parseInt(args[1]);
        for (int i = 2; i < args.length; i++) {
            minecraft.gui.getBossOverlay().events.put(UUID.randomUUID(), new LerpingBossEvent(Float.parseFloat(args[i])));
        }
        minecraft.gui.render(new GuiGraphics());
    }
}

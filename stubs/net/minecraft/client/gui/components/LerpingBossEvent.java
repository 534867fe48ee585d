// Stand-in for Minecraft's client-side boss event: its progress from 0 to 1.
package net.minecraft.client.gui.components;

public class LerpingBossEvent {
    /**
     * The progress is fixed here, but in Minecraft it lerps toward its target.
     */
    private final float progress;

    public LerpingBossEvent(float progress) { this.progress = progress; }

    public float getProgress() { return progress; }
}

/*
 * Mixin makes BossHealthOverlay implement this interface at runtime. Casting the overlay to it
 * then exposes the private map of boss events keyed by UUID, which the renderer iterates.
 */
package venu.cobblemon_boss_bars.neoforge.mixin;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.gui.components.LerpingBossEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor to read Minecraft's private BossHealthOverlay fields
 */
@Mixin(BossHealthOverlay.class)
public interface BossHealthOverlayAccessor {
    
    @Accessor("events")
    Map<UUID, LerpingBossEvent> getEvents();
}

/*
 * Names the four textures that the boss overlay handler draws for every boss bar: background,
 * health fill, name plate and decoration frame. All of them sit in the mod's namespace under
 * textures/gui/boss_bar.
 */
package venu.cobblemon_boss_bars;

import net.minecraft.resources.ResourceLocation;

public class BossBarTextures {
    
    // Dragon/Purple boss bar
    public static final ResourceLocation DRAGON_BAR = 
        ResourceLocation.fromNamespaceAndPath(
            CobblemonBossBars.MOD_ID, 
            "textures/gui/boss_bar/bar_purple.png"
        );
    public static final ResourceLocation DRAGON_BACKGROUND = 
        ResourceLocation.fromNamespaceAndPath(
            CobblemonBossBars.MOD_ID, 
            "textures/gui/boss_bar/background_purple.png"
        );
    public static final ResourceLocation DRAGON_DECORATION = 
        ResourceLocation.fromNamespaceAndPath(
            CobblemonBossBars.MOD_ID, 
            "textures/gui/boss_bar/decoration_purple.png"
        );
    /**
     * The name plate is a fixed image, so every bar shows this same name rather than the boss's
     * own title.
     */
    public static final ResourceLocation DRAGON_NAME = 
        ResourceLocation.fromNamespaceAndPath(
            CobblemonBossBars.MOD_ID, 
            "textures/gui/boss_bar/name_dragon.png"
        );
    
}

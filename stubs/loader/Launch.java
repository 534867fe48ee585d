// Stand-in for Fabric Loader and NeoForge's FML: starts Mixin and the mod from its metadata.
package loader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Launch {
    public static void main(String[] args) throws Exception {
        boolean fabric = args[0].equals("fabric");
        JsonObject mod = null;
        List<String> configs = new ArrayList<>();
        if (fabric) {
            mod = new JsonParser().parse(read("fabric.mod.json")).getAsJsonObject();
            // Each mixins entry must be a plain string here, while Fabric also accepts objects
            // with a config field.
            for (var config : mod.getAsJsonArray("mixins")) configs.add(config.getAsString());
        } else {
            Matcher config = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(read("META-INF/neoforge.mods.toml"));
            while (config.find()) configs.add(config.group(1));
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : configs) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        if (fabric) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (var main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main.getAsString())).onInitialize();
            for (var client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
        } else {
            // Unlike FML, which finds the mod's class by its @Mod annotation, this stub builds one
            // fixed class name with a new event bus and the client side.
            Class.forName("venu.cobblemon_boss_bars.neoforge.CobblemonBossBarsNeoForge", true, MixinHost.LOADER)
                .getConstructor(IEventBus.class, Dist.class).newInstance(BusBuilder.builder().build(), Dist.CLIENT);
        }
        Class.forName("loader.Frame", true, MixinHost.LOADER).getMethod("render", String[].class).invoke(null, (Object) args);
    }

    private static String read(String name) throws IOException {
        return new String(Launch.class.getClassLoader().getResourceAsStream(name).readAllBytes());
    }

    private static Object create(String name) throws Exception {
        return Class.forName(name, true, MixinHost.LOADER).getConstructor().newInstance();
    }
}

// Stand-in for Main (Minecraft 1.21.1).
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;
import org.slf4j.*;

public class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger(Main.class);

    public static void main(String[] args) {
        String username = "Dev";
        Path gameDir = Path.of("run");
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--username" -> username = args[i + 1];
                case "--gameDir" -> gameDir = Path.of(args[i + 1]);
            }
        }
        Minecraft minecraft = new Minecraft(new User(username), gameDir);
        ModLoader.loadMods(Dist.CLIENT, gameDir);
        minecraft.doWorldLoad();
        // Only one client tick runs before the logging and return, while the real Main enters the
        // game loop through run.
        minecraft.tick();
        List<String> modIds = ModList.get().getSortedMods().stream().map(ModContainer::getModId).toList();
        long items = BuiltInRegistries.ITEM.keySet().stream().filter(id -> modIds.contains(id.getNamespace())).count();
        LOGGER.info("Mods loaded: {}; mod items bound: {}; user: {}", modIds, items, minecraft.getUser().getName());
        for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            LOGGER.info("Creative tab {}: {} entries", id, tab.getDisplayItems().size());
        }
    }
}

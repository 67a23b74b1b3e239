package net.dralalio.ProjectLegacy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Starts the game as the client start does: Minecraft, the mod loader, then a local world. Each
 * test class runs in its own JVM, so each starts the game once.
 */
final class TestGame {
    private TestGame() {}

    static Minecraft start(Path gameDir) {
        Minecraft mc = new Minecraft(new User("Steve"), gameDir);
        ModLoader.loadMods(Dist.CLIENT, gameDir);
        mc.doWorldLoad();
        return mc;
    }

    static ServerPlayer serverPlayer() {
        Minecraft mc = Minecraft.getInstance();
        return mc.getSingleplayerServer().getPlayerList().getPlayer(mc.player.getUUID());
    }

    // Presses the key as the keyboard handler does, then runs one client tick.
    static void press(KeyMapping key) {
        KeyMapping.click(key.getKey());
        Minecraft.getInstance().tick();
    }

    // Runs the action and returns what it logged (slf4j-simple writes to System.err).
    static String log(Runnable action) {
        PrintStream old = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(old);
        }
        return out.toString();
    }
}

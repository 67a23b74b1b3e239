/*
 * Loads the mods for a dedicated server in a fresh temp directory; the test passes when loading
 * throws nothing.
 */
package net.dralalio.ProjectLegacy;

import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerStartTest {
    @TempDir
    static Path gameDir;

    @Test
    void theModLoadsOnADedicatedServer() {
        ModLoader.loadMods(Dist.DEDICATED_SERVER, gameDir);
    }
}

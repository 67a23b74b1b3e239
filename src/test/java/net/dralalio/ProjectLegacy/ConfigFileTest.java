/*
 * Writes a common config file into a fresh game directory, starts the test game, then checks the
 * logged values and the file left behind.
 */
package net.dralalio.ProjectLegacy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigFileTest {
    @Test
    void anEditedConfigFileIsWhatCommonSetupLogs(@TempDir Path gameDir) throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/projectlegacy-common.toml"), """
                logDirtBlock = false
                magicNumber = 7
                magicNumberIntroduction = "Number: "
                items = ["minecraft:diamond", "minecraft:leather", "Iron Ingot!"]
                """);

        String log = TestGame.log(() -> TestGame.start(gameDir));

        assertFalse(log.contains("DIRT BLOCK"));
        // The introduction and the number appear joined: "Number: " followed by 7.
        assertTrue(log.contains("Number: 7"));
        assertTrue(log.contains("ITEM >> minecraft:diamond"));
        assertTrue(log.contains("ITEM >> minecraft:leather"));
        // The file's list replaces the default, so the default iron ingot is not logged.
        assertFalse(log.contains("minecraft:iron_ingot"));
        // A name that cannot be parsed names no item: dropped from the file, and the start goes on.
        assertFalse(log.contains("Iron Ingot!"));
        // The invalid entry must also be gone from the saved file, not only left out of the log.
        assertFalse(Files.readString(gameDir.resolve("config/projectlegacy-common.toml")).contains("Iron Ingot!"));
        assertTrue(log.contains("MINECRAFT NAME >> Steve"));
    }
}

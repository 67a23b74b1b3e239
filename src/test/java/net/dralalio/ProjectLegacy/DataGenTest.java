/*
 * Runs data generation into a temporary directory and checks its output: the number of recipe
 * files, the absence of client assets, and the JSON of three recipes.
 */
package net.dralalio.ProjectLegacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @Test
    void dataGenerationWritesTheProviderRecipes(@TempDir Path out) throws IOException {
        // Calls the data generator entry point with the temp path as its only argument.
        net.minecraft.data.Main.main(new String[] {out.toString()});

        Path recipes = out.resolve("data/projectlegacy/recipe");
        try (Stream<Path> files = Files.list(recipes)) {
            // Expects exactly 18 recipe files, so adding or removing a provider recipe changes
            // this count.
            assertEquals(18, files.count());
        }
        // The block state provider has no blocks to write.
        assertFalse(Files.exists(out.resolve("assets")));

        JsonObject helmet = read(recipes.resolve("rage_helmet.json"));
        assertEquals("minecraft:crafting_shaped", helmet.get("type").getAsString());
        assertEquals("equipment", helmet.get("category").getAsString());
        // The pattern has two rows of three. The test checks only keys D and N, as dragon scale
        // and netherite ingot.
        assertEquals("[\"DND\",\"I I\"]", helmet.get("pattern").toString());
        assertEquals("{\"item\":\"projectlegacy:dragon_scale\"}", helmet.getAsJsonObject("key").get("D").toString());
        assertEquals("{\"item\":\"minecraft:netherite_ingot\"}", helmet.getAsJsonObject("key").get("N").toString());
        assertEquals("projectlegacy:rage_helmet", helmet.getAsJsonObject("result").get("id").getAsString());

        JsonObject blade = read(recipes.resolve("hell_blade.json"));
        // A single row of two keys, with H as the blade part.
        assertEquals("[\"GH\"]", blade.get("pattern").toString());
        assertEquals("{\"item\":\"projectlegacy:blade_hell_blade\"}", blade.getAsJsonObject("key").get("H").toString());

        // In this shapeless revert the wings are the sole ingredient and give back the stormfly
        // chestplate, filed under misc rather than equipment.
        JsonObject revert = read(recipes.resolve("stormfly_wings_revert.json"));
        assertEquals("minecraft:crafting_shapeless", revert.get("type").getAsString());
        assertEquals("misc", revert.get("category").getAsString());
        assertEquals("[{\"item\":\"projectlegacy:stormfly_wings\"}]", revert.get("ingredients").toString());
        assertEquals("projectlegacy:stormfly_chestplate", revert.getAsJsonObject("result").get("id").getAsString());
    }

    /**
     * Parses a whole file as a JSON object; getAsJsonObject throws if the top level is not an
     * object.
     */
    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}

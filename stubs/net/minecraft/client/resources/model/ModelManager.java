// Stand-in for ModelManager (Minecraft 1.21.1).
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    private final Set<ModelResourceLocation> standalone = new LinkedHashSet<>();
    private final Map<ModelResourceLocation, BakedModel> bakedRegistry = new HashMap<>();
    private final BakedModel missingModel = new SimpleBakedModel(
            new ModelResourceLocation(ResourceLocation.withDefaultNamespace("builtin/missing"), "missing"), new JsonObject());

    /** Host plumbing: what ModelEvent.RegisterAdditional.register does. */
    public void addStandalone(ModelResourceLocation location) {
        standalone.add(location);
    }

    /**
     * Standalone models are read from classpath JSON on first use, and a missing file throws; the
     * real manager bakes models at reload and gives the missing model for unknown locations.
     */
    public BakedModel getModel(ModelResourceLocation location) {
        if (!standalone.contains(location)) return bakedRegistry.getOrDefault(location, missingModel);
        return bakedRegistry.computeIfAbsent(location, ModelManager::read);
    }

    public BakedModel getMissingModel() {
        return missingModel;
    }

    private static BakedModel read(ModelResourceLocation location) {
        String path = "assets/" + location.id().getNamespace() + "/models/" + location.id().getPath() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ModelManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Model file not found for " + location + ": " + path);
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new SimpleBakedModel(location, json);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + path, e);
        }
    }
}

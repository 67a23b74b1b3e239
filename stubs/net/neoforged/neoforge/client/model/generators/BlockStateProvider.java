// Stand-in for BlockStateProvider (NeoForge 21.1).
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final String modid;
    private final PackOutput.PathProvider blockStatePath;
    private final PackOutput.PathProvider modelPath;
    private final Map<ResourceLocation, JsonObject> blockStates = new LinkedHashMap<>();
    private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.modid = modid;
        this.blockStatePath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.modelPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        blockStates.clear();
        models.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        blockStates.forEach((id, json) -> writes.add(DataProvider.saveStable(cache, json, blockStatePath.json(id))));
        models.forEach((id, json) -> writes.add(DataProvider.saveStable(cache, json, modelPath.json(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Block States: " + modid; }

    public ModelFile cubeAll(Block block) {
        ResourceLocation name = BuiltInRegistries.BLOCK.getKey(block);
        ResourceLocation model = ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "block/" + name.getPath());
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:block/cube_all");
        JsonObject textures = new JsonObject();
        textures.addProperty("all", model.toString());
        json.add("textures", textures);
        models.put(model, json);
        return new ModelFile.UncheckedModelFile(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        blockStates.put(BuiltInRegistries.BLOCK.getKey(block), json);
        simpleBlockItem(block, model);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        ResourceLocation name = BuiltInRegistries.BLOCK.getKey(block);
        JsonObject json = new JsonObject();
        json.addProperty("parent", model.getLocation().toString());
        models.put(ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "item/" + name.getPath()), json);
    }
}

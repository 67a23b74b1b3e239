/*
 * A data-generation provider that writes block-state and model JSON in the projectlegacy
 * namespace; the base class calls registerStatesAndModels, which runs customLamp, and the private
 * helpers wrap the base class's item and block writers for deferred blocks.
 */
package net.dralalio.ProjectLegacy.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "projectlegacy", exFileHelper);
    }


    @Override
    protected void registerStatesAndModels() {
        customLamp();
    }

    private void customLamp() {
    }

    private void blockWithItem(DeferredBlock<?> deferredBlock){
        // cubeAll puts one texture on all six faces, and simpleBlockWithItem writes the block
        // state plus an item model that points at that block model.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock){
        // UncheckedModelFile names a model without checking that it exists, so a block registered
        // as foo simply refers to projectlegacy:block/foo.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("projectlegacy:block/" + deferredBlock.getId().getPath()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock, String appendix){
        // The appendix is concatenated with no separator, so foo with "_on" becomes
        // projectlegacy:block/foo_on.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("projectlegacy:block/" + deferredBlock.getId().getPath() + appendix));
    }
}

/*
 * Adds the mod's data providers to the generator when data gathering runs on the mod bus, each
 * gated by the flag for its side of output.
 */
package net.dralalio.ProjectLegacy.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.dralalio.ProjectLegacy.ProjectLegacy;

/**
 * Adds the mod's data providers when data generation runs: recipes are server data, block states
 * client data.
 */
@EventBusSubscriber(modid = ProjectLegacy.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The recipe provider gets the registry lookup future and the block state provider gets
        // the existing-file helper; both write into the same pack output.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        // DataGenTest expects no assets directory from a run, so this provider currently writes
        // nothing.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
    }
}

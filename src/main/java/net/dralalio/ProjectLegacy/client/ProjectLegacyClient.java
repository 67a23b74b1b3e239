package net.dralalio.ProjectLegacy.client;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.dralalio.ProjectLegacy.ProjectLegacy;
import net.dralalio.ProjectLegacy.client.event.PlayerRenderEvents;

/**
 * Holds the client-side visual setup, started from the main mod constructor.
 */
public class ProjectLegacyClient {
    /**
     * ModelEvent.RegisterAdditional is a mod-bus event, so its listener goes on the bus passed in,
     * not on NeoForge.EVENT_BUS.
     */
    public static void init(IEventBus eventBus) {
        //registered here for the visuals
        NeoForge.EVENT_BUS.register(PlayerRenderEvents.class);

        //loads the extra GUI models
        eventBus.addListener(ProjectLegacyClient::onRegisterAdditionalModels);

    }

    /***
     * add any models to be manually loaded here
     */
    private static void onRegisterAdditionalModels(ModelEvent.RegisterAdditional event){

        // Standalone models are not bound to an item. Each path must match a model file under
        // models/item, and renderers fetch it later by this same location.
        event.register(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID,"item/blade_hell_blade_gui")));//this is for GUI
        event.register(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID,"item/grip_hell_blade_gui")));//this is for GUI

        event.register(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID,"item/dragon_stormfly_wing_gui")));//this is for GUI
        event.register(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID,"item/dragon_rage_wing_gui")));//this is for GUI
    }
}

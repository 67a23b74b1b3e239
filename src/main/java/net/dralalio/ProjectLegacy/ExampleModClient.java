package net.dralalio.ProjectLegacy;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// Annotation marking this class as the entry point for the CLIENT physical side.
// Prevents this client-only code from loading on a dedicated server.
@Mod(value = ProjectLegacy.MOD_ID, dist = Dist.CLIENT)
// Marks this event subscriber to run only on the CLIENT physical side, on the mod bus that posts FMLClientSetupEvent.
@EventBusSubscriber(modid = ProjectLegacy.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ExampleModClient {
    public ExampleModClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    // SubscribeEvent annotation registers this method to the Event Bus to listen for the incoming setup event.
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Code that will run on the game client (runClient) exclusively. It will not run on the dedicated server.
        // Here, we print to the log the user name of the current Minecraft session.
        ProjectLegacy.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft.getInstance() exists only on the client. This line is reachable because the
        // class is limited to Dist.CLIENT.
        ProjectLegacy.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}

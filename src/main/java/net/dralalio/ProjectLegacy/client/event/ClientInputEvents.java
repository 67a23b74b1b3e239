package net.dralalio.ProjectLegacy.client.event;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dralalio.ProjectLegacy.ProjectLegacy;
import net.dralalio.ProjectLegacy.network.RetractSwordPayload;

/**
 * This listener runs only on the client and reads the KeyMapping fields declared in
 * ModKeyMappings.
 */
@EventBusSubscriber(modid = ProjectLegacy.MOD_ID, value = Dist.CLIENT)
public class ClientInputEvents {
    // Roda ao fim de cada tick do cliente
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {

        // O while garante que se o player clicar muito rápido, nenhum comando se perca
        while (ModKeyMappings.RETRACT_KEY.consumeClick()) {
            System.out.println("🟢 [CLIENTE] Tecla pressionada! Enviando pacote...");
            // Each consumed click sends one payload, built with no arguments. Three clicks queued
            // in one tick send three packets.
            PacketDistributor.sendToServer(new RetractSwordPayload());
        }
    }
}

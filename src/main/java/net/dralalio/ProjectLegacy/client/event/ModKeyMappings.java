/*
 * Defines three client-only key bindings under one shared category, with default keys C, B and R,
 * and registers them during the mod-bus key-mapping event; other client code polls them, as the
 * tick handler does for the retract key.
 */
package net.dralalio.ProjectLegacy.client.event;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.dralalio.ProjectLegacy.ProjectLegacy;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = ProjectLegacy.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModKeyMappings {
    /**
     * Shared by all three mappings, so they appear together as one group in the controls screen.
     */
    public static final String CATEGORY = "PL (keys)";

    public static final KeyMapping RAGE_BRAKE_KEY = new KeyMapping(
            "Key Skills",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_C,
            CATEGORY
    );

    public static final KeyMapping HELMET_TOGGLE_KEY = new KeyMapping(
            "Key Helmet",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_B,
            CATEGORY
    );

    /**
     * Read each client tick via consumeClick, and each queued press sends one RetractSwordPayload
     * to the server.
     */
    public static final KeyMapping RETRACT_KEY = new KeyMapping(
            "Retract Weapons",          // 1. Nome visível
            InputConstants.Type.KEYSYM,       // 2. Tipo de botão
            GLFW.GLFW_KEY_R,                  // 3. A tecla padrão (R)
            CATEGORY                          // 4. Categoria
    );


    /**
     * A mapping not passed to this event does not appear in the controls screen and cannot be
     * rebound there.
     */
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(RAGE_BRAKE_KEY);
        event.register(HELMET_TOGGLE_KEY);
        event.register(RETRACT_KEY);
    }
}

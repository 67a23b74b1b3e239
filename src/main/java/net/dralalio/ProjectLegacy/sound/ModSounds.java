/*
 * Declares the two hell blade sound events and queues them in a deferred register under the
 * projectlegacy namespace. Each holder's registry name matches the location given to its
 * SoundEvent. Variable-range events let their hearing distance scale with the volume they are
 * played at.
 */
package net.dralalio.ProjectLegacy.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "projectlegacy");

    // O som de quando a espada ACENDE
    public static final DeferredHolder<SoundEvent, SoundEvent> HELL_BLADE_IGNITE =
            SOUND_EVENTS.register("item.hell_blade.ignite", () ->
                    SoundEvent.createVariableRangeEvent(
                            ResourceLocation.fromNamespaceAndPath("projectlegacy", "item.hell_blade.ignite")
                    )
            );

    // O som de quando DESLIGA
    public static final DeferredHolder<SoundEvent, SoundEvent> HELL_BLADE_OFF =
            SOUND_EVENTS.register("item.hell_blade.off", () ->
                    SoundEvent.createVariableRangeEvent(
                            ResourceLocation.fromNamespaceAndPath("projectlegacy", "item.hell_blade.off")
                    )
            );

    /**
     * Call this once with the mod event bus during startup. Otherwise the deferred entries above
     * are never registered and their holders never bind.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}

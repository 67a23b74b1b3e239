// Stand-in for NeoForge (NeoForge 21.1).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().checkTypesOnDispatch().classChecker(eventType -> {
        if (IModBusEvent.class.isAssignableFrom(eventType))
            throw new IllegalArgumentException(eventType + " must be registered on the mod event bus, not the game bus");
    }).build();
}

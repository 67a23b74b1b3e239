// Stand-in for RegisterKeyMappingsEvent (NeoForge 21.1).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    private final Options options;

    public RegisterKeyMappingsEvent(Options options) { this.options = options; }

    public void register(KeyMapping key) {
        KeyMapping[] old = options.keyMappings;
        KeyMapping[] added = java.util.Arrays.copyOf(old, old.length + 1);
        added[old.length] = key;
        options.keyMappings = added;
    }
}

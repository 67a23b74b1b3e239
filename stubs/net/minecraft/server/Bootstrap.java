// Stand-in for Bootstrap (Minecraft 1.21.1).
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static volatile boolean isBootstrapped;

    public static void bootStrap() {
        if (isBootstrapped) return;
        isBootstrapped = true;
        // Only forces these classes to load and initialize; the real bootstrap also freezes the
        // built-in registries.
        for (Class<?> c : new Class<?>[] {SoundEvents.class, DataComponents.class, Blocks.class, Items.class, Attributes.class, CreativeModeTabs.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

package net.dralalio.ProjectLegacy.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dralalio.ProjectLegacy.ProjectLegacy;

/**
 * The mod's data component types. Nothing here exists until register(eventBus) attaches the
 * register to the mod event bus.
 */
public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, ProjectLegacy.MOD_ID);

    // Whether a rage or stormfly helmet is open. Missing means closed.
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> HELMET_OPEN =
            DATA_COMPONENT_TYPES.register("helmet_open",
                    () -> DataComponentType.<Boolean>builder().persistent(Codec.BOOL).build());

    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPES.register(eventBus);
    }
}

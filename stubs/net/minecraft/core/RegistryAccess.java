// Stand-in for RegistryAccess (Minecraft 1.21.1).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.*;

public interface RegistryAccess extends HolderLookup.Provider {
    /** Host plumbing: the one registry access of the stand-in: the built-in registries plus the enchantment registry. */
    RegistryAccess BUILTIN = createBuiltin();

    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey);

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>registry(registryKey).map(Registry::asLookup);
    }

    @SuppressWarnings("unchecked")
    private static RegistryAccess createBuiltin() {
        MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
        // Only looting is registered, unlike the game's data-driven enchantment registry, which
        // holds every loaded enchantment.
        Registry.register(enchantments, Enchantments.LOOTING, new Enchantment(Component.translatable("enchantment.minecraft.looting")));
        return new RegistryAccess() {
            @Override
            public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                return Optional.ofNullable((Registry<E>) (key.equals(Registries.ENCHANTMENT) ? enchantments : BuiltInRegistries.REGISTRY.get(key.location())));
            }
        };
    }
}

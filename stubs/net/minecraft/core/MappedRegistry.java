// Stand-in for MappedRegistry (Minecraft 1.21.1).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    /** Host plumbing: the real one also takes a Lifecycle. */
    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /** Host plumbing: the real one also takes a RegistrationInfo. */
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (byLocation.containsKey(key.location())) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
        Holder.Reference<T> reference = new Holder.Reference<>(key, value);
        byLocation.put(key.location(), reference);
        // A value registered twice replaces its byValue entry, so getKey gives the newer key; the
        // real registry throws on a duplicate value.
        byValue.put(value, reference);
        return reference;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() { return key; }

    @Override
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> reference = byValue.get(value);
        return reference == null ? null : reference.key().location();
    }

    @Override
    public T get(ResourceLocation name) {
        Holder.Reference<T> reference = byLocation.get(name);
        return reference == null ? null : reference.value();
    }

    @Override
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byLocation.keySet()); }

    @Override
    public boolean containsKey(ResourceLocation name) { return byLocation.containsKey(name); }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        return key.registry().equals(this.key.location()) ? Optional.ofNullable(byLocation.get(key.location())) : Optional.empty();
    }

    @Override
    public HolderLookup.RegistryLookup<T> asLookup() { return this::getHolder; }

    @Override
    public String toString() { return "Registry[" + key.location() + "]"; }
}

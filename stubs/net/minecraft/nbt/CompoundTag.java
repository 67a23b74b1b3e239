// Stand-in for CompoundTag (Minecraft 1.21.1).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public boolean getBoolean(String key) { return tags.get(key) instanceof Byte b && b != 0; }

    /**
     * Stores the UUID object itself, where the real tag stores it as an array of four ints;
     * hasUUID and getUUID here only see values put this way.
     */
    public void putUUID(String key, UUID value) { tags.put(key, value); }

    public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }

    public UUID getUUID(String key) {
        if (tags.get(key) instanceof UUID uuid) return uuid;
        throw new IllegalArgumentException("Expected UUID-Tag at " + key + " but found " + tags.get(key));
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag t && tags.equals(t.tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }
}

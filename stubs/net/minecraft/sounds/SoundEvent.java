// Stand-in for SoundEvent (Minecraft 1.21.1).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    /**
     * Holds no fixed range, unlike Minecraft's record.
     */
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }

    public ResourceLocation getLocation() { return location; }

    @Override
    public boolean equals(Object o) { return o instanceof SoundEvent s && location.equals(s.location); }

    @Override
    public int hashCode() { return location.hashCode(); }

    @Override
    public String toString() { return "SoundEvent[" + location + "]"; }
}

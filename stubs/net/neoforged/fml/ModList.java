// Stand-in for ModList (FancyModLoader).
package net.neoforged.fml;

import java.util.*;

public class ModList {
    private static ModList instance;
    private final List<ModContainer> mods;

    private ModList(List<ModContainer> mods) { this.mods = List.copyOf(mods); }

    static void set(List<ModContainer> mods) { instance = new ModList(mods); }

    public static ModList get() {
        if (instance == null) throw new IllegalStateException("Mods are not loaded yet");
        return instance;
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return mods.stream().filter(m -> m.getModId().equals(modId)).findFirst();
    }

    public List<ModContainer> getSortedMods() { return mods; }
}

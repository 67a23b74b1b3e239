// Stand-in for KeyMapping (Minecraft 1.21.1).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;

public class KeyMapping {
    private static final Map<InputConstants.Key, List<KeyMapping>> MAP = new HashMap<>();
    private final String category;
    private final InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.category = category;
        this.key = type.getOrCreate(keyCode);
        MAP.computeIfAbsent(key, k -> new ArrayList<>()).add(this);
    }

    public static void click(InputConstants.Key key) {
        for (KeyMapping mapping : MAP.getOrDefault(key, List.of())) ++mapping.clickCount;
    }

    public static void set(InputConstants.Key key, boolean held) {
        for (KeyMapping mapping : MAP.getOrDefault(key, List.of())) mapping.setDown(held);
    }

    /**
     * Returns the raw held flag; NeoForge's KeyMapping also requires the key's conflict context
     * and modifier to be active.
     */
    public boolean isDown() { return isDown; }

    public void setDown(boolean value) { this.isDown = value; }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        --clickCount;
        return true;
    }

    public String getCategory() { return category; }

    public InputConstants.Key getKey() { return key; }
}

// Stand-in for TextColor (Minecraft 1.21.1).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;
    private final String name;

    private TextColor(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public static TextColor fromLegacyFormat(ChatFormatting formatting) {
        return formatting.getColor() == null ? null : new TextColor(formatting.getColor(), formatting.getName());
    }

    /**
     * Also compares the name, where the real TextColor compares only the RGB value.
     */
    @Override
    public boolean equals(Object o) { return o instanceof TextColor c && value == c.value && name.equals(c.name); }

    @Override
    public int hashCode() { return value; }

    @Override
    public String toString() { return name; }
}

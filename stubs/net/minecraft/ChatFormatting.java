// Stand-in for ChatFormatting (Minecraft 1.21.1).
package net.minecraft;

public enum ChatFormatting {
    DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), AQUA(0x55FFFF), UNDERLINE(null), RESET(null);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    public Integer getColor() { return color; }

    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
}

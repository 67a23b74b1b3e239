// Stand-in for Style (Minecraft 1.21.1).
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

/**
 * There is no equals here, so two styles with the same values are still unequal, unlike the real
 * Style, which compares its fields.
 */
public class Style {
    public static final Style EMPTY = new Style(null, new EnumMap<>(ChatFormatting.class), null, null);
    private final TextColor color;
    /** The formats set on this style (UNDERLINE); absent means unset. */
    private final Map<ChatFormatting, Boolean> formats;
    private final ClickEvent clickEvent;
    private final HoverEvent hoverEvent;

    private Style(TextColor color, Map<ChatFormatting, Boolean> formats, ClickEvent clickEvent, HoverEvent hoverEvent) {
        this.color = color;
        this.formats = formats;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public TextColor getColor() { return color; }

    public boolean isUnderlined() { return formats.get(ChatFormatting.UNDERLINE) == Boolean.TRUE; }

    public ClickEvent getClickEvent() { return clickEvent; }

    public HoverEvent getHoverEvent() { return hoverEvent; }

    public Style withColor(TextColor color) { return new Style(color, formats, clickEvent, hoverEvent); }

    public Style withColor(ChatFormatting formatting) { return withColor(formatting == null ? null : TextColor.fromLegacyFormat(formatting)); }

    public Style withUnderlined(Boolean underlined) { return withFormat(ChatFormatting.UNDERLINE, underlined); }

    public Style withClickEvent(ClickEvent clickEvent) { return new Style(color, formats, clickEvent, hoverEvent); }

    public Style withHoverEvent(HoverEvent hoverEvent) { return new Style(color, formats, clickEvent, hoverEvent); }

    private Style withFormat(ChatFormatting format, Boolean value) {
        Map<ChatFormatting, Boolean> changed = new EnumMap<>(formats);
        if (value == null) changed.remove(format);
        else changed.put(format, value);
        return new Style(color, changed, clickEvent, hoverEvent);
    }

    public Style applyFormat(ChatFormatting formatting) {
        if (formatting == ChatFormatting.RESET) return EMPTY;
        return formatting.getColor() != null ? withColor(formatting) : withFormat(formatting, true);
    }

    public Style applyFormats(ChatFormatting... formats) {
        Style style = this;
        for (ChatFormatting format : formats) style = style.applyFormat(format);
        return style;
    }

    /** Values set here win; unset ones are taken from the given style. */
    public Style applyTo(Style style) {
        Map<ChatFormatting, Boolean> merged = new EnumMap<>(style.formats);
        merged.putAll(formats);
        return new Style(color != null ? color : style.color, merged, clickEvent != null ? clickEvent : style.clickEvent,
                hoverEvent != null ? hoverEvent : style.hoverEvent);
    }
}

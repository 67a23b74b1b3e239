// Stand-in for MutableComponent (Minecraft 1.21.1).
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String contents;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    /** Host plumbing: the real one takes a ComponentContents; here the literal text or the translation key. */
    MutableComponent(String contents) {
        this.contents = contents;
    }

    @Override
    public Style getStyle() { return style; }

    @Override
    public List<Component> getSiblings() { return siblings; }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(contents);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(Style style) { return setStyle(style.applyTo(this.style)); }

    public MutableComponent withStyle(ChatFormatting... formats) { return setStyle(style.applyFormats(formats)); }

    /**
     * Gives only the plain text here, whereas the real component's toString also prints its
     * contents, siblings and style.
     */
    @Override
    public String toString() { return getString(); }
}

// Stand-in for Component (Minecraft 1.21.1).
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    Style getStyle();

    List<Component> getSiblings();

    /** The plain text: own text (a translatable gives its key; no language is loaded), then the siblings'. */
    String getString();

    static MutableComponent literal(String text) { return new MutableComponent(text); }

    static MutableComponent translatable(String key) { return new MutableComponent(key); }

    static MutableComponent empty() { return literal(""); }
}

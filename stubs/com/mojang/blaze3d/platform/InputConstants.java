// Stand-in for InputConstants (Minecraft 1.21.1).
package com.mojang.blaze3d.platform;

import java.util.*;

public class InputConstants {
    public static final class Key {
        private final String name;
        private final int value;

        /**
         * The type argument is dropped here, unlike Minecraft's Key, which stores it for getType.
         */
        private Key(String name, Type type, int value) {
            this.name = name;
            this.value = value;
        }

        public int getValue() { return value; }

        @Override
        public String toString() { return name; }
    }

    public enum Type {
        KEYSYM("key.keyboard");

        private final String defaultPrefix;
        private final Map<Integer, Key> map = new HashMap<>();

        Type(String defaultPrefix) {
            this.defaultPrefix = defaultPrefix;
        }

        public Key getOrCreate(int keyCode) {
            return map.computeIfAbsent(keyCode, c -> new Key(defaultPrefix + "." + c, this, c));
        }
    }
}

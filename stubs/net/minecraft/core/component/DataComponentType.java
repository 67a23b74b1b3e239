// Stand-in for DataComponentType (Minecraft 1.21.1).
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;

public interface DataComponentType<T> {
    static <T> Builder<T> builder() { return new Builder<>(); }

    class Builder<T> {
        /**
         * The codec is ignored; the real builder keeps it.
         */
        public Builder<T> persistent(Codec<T> codec) { return this; }

        public DataComponentType<T> build() {
            return new DataComponentType<>() {
                @Override
                public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }
            };
        }
    }
}

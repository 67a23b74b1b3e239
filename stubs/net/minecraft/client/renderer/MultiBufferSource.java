// Stand-in for MultiBufferSource (Minecraft 1.21.1).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    /** Remembers every render type asked for, in order, and gives one recording buffer per type. */
    class BufferSource implements MultiBufferSource {
        private final List<RenderType> requested = new ArrayList<>();
        private final Map<RenderType, BufferBuilder> builders = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            requested.add(renderType);
            return builders.computeIfAbsent(renderType, t -> new BufferBuilder());
        }

        /** Host plumbing: the render types asked for, in order (repeats kept). */
        public List<RenderType> requested() {
            return Collections.unmodifiableList(requested);
        }

        /** Host plumbing: the buffer handed out for a render type, or null if it was never asked for. */
        public BufferBuilder builder(RenderType renderType) {
            return builders.get(renderType);
        }
    }
}

// Stand-in for Minecraft 1.20.1: a vertex consumer for each render type.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, VertexConsumer> buffers = new HashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return buffers.computeIfAbsent(type, t -> new VertexConsumer());
        }

        /**
         * Empty here, unlike Minecraft, which draws and flushes that batch.
         */
        public void m_109912_(RenderType type) {
        }
    }
}

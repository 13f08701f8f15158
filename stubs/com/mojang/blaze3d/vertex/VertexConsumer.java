// Stand-in for Minecraft 1.20.1: takes vertices and keeps count of them, so a run can see what was drawn.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class VertexConsumer {
    private int vertices;

    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        return this;
    }

    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        return this;
    }

    public void m_5752_() {
        vertices++;
    }

    public int getVertexCount() {
        return vertices;
    }
}

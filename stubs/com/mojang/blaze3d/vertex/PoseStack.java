// Stand-in for Minecraft 1.20.1: a stack of transforms.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f()));
    }

    public void m_85836_() {
        poses.push(new Pose(new Matrix4f(poses.peek().pose)));
    }

    public void m_85849_() {
        poses.pop();
    }

    public void m_85837_(double x, double y, double z) {
        poses.peek().pose.translate((float) x, (float) y, (float) z);
    }

    public Pose m_85850_() {
        return poses.peek();
    }

    /**
     * Unlike Minecraft's Pose, this holds no normal matrix.
     */
    public record Pose(Matrix4f pose) {
        public Matrix4f m_252922_() {
            return pose;
        }
    }
}

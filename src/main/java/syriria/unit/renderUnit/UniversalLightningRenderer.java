/*
 * Keeps arcs in two static stores, its own list and ShinyBlockRender's map, and serves both
 * through two client event hooks. At the end of each client tick it advances clientTicks and
 * counts down timed arcs. At the AFTER_PARTICLES stage it draws every stored arc, as four vertices
 * per segment, into one buffer relative to the camera. Each Arc fixes its jagged points when it is
 * built, so the shape stays the same for its life, while a rainbow arc's colours move with
 * clientTicks.
 */
package syriria.unit.renderUnit;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;

/**
 * Client-side store of short white arcs. Its tick and render hooks also count down and draw the
 * arcs of ShinyBlockRender.
 */
public class UniversalLightningRenderer {
    public static final List<Arc> ARCS = new ArrayList<>();
    private static final Random random = new Random();
    /**
     * Counted once per client tick in onClientTick; draw reads it to shift the rainbow hue.
     */
    private static int clientTicks;

    public static void addWhiteArc(Vec3 from, Vec3 to) {
        // Eight segments, 0.3 jitter, a life of 10 ticks, a width of 0.05 and colour speed 0,
        // which draw selects as white.
        ARCS.add(new Arc(from, to, 8, 0.3F, 10, 0.05F, 0.0F));
    }

    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Counting only in the END phase keeps clientTicks and the arc lifetimes at one step per
        // tick instead of two.
        if (event.phase == TickEvent.Phase.END) {
            clientTicks++;
            countDown(ARCS);
            countDown(ShinyBlockRender.ARCS.values());
        }
    }

    // Persistent arcs have a life of -1 and never run out.
    private static void countDown(Collection<Arc> arcs) {
        // The && stops life at -1 from being decremented. An arc of life 10 is removed on the 10th
        // call. An arc built with life 0 also fails the first test and stays like a persistent
        // one. removeIf on the map's values view removes the matching entries from
        // ShinyBlockRender.ARCS.
        arcs.removeIf(arc -> arc.life > 0 && --arc.life == 0);
    }

    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event fires for several stages, and this check draws the arcs at only one of them.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
            return;
        }
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110502_());
        PoseStack poseStack = event.getPoseStack();
        Vec3 camera = event.getCamera().m_90583_();
        poseStack.m_85836_();
        // Arc points are world positions, so the pose is shifted by minus the camera position. The
        // push before and the pop after leave the pose stack as it was for later rendering.
        poseStack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        for (Arc arc : ARCS) {
            arc.draw(consumer, pose);
        }
        for (Arc arc : ShinyBlockRender.ARCS.values()) {
            arc.draw(consumer, pose);
        }
        poseStack.m_85849_();
        // Called with the same RenderType as the consumer, after both stores have been written.
        buffers.m_109912_(RenderType.m_110502_());
    }

    /**
     * A jagged line of segments from one point to another; a colour speed of 0 draws it white,
     * any other cycles it through the rainbow.
     */
    public static class Arc {
        private final Vec3[] points;
        private final float width;
        private final float colourSpeed;
        private int life;

        Arc(Vec3 from, Vec3 to, int segments, float jitter, int life, float width, float colourSpeed) {
            // Holds segments + 1 points, both ends included; segments must be at least 1 for the
            // fraction below to be defined.
            this.points = new Vec3[segments + 1];
            for (int i = 0; i <= segments; i++) {
                // Evenly spaced before jitter: from (0, 0, 0) to (8, 0, 0) with 8 segments gives x
                // = 0, 1, ..., 8.
                Vec3 point = from.m_82549_(to.m_82546_(from).m_82490_((double) i / segments));
                // The two ends are left unjittered so the arc starts and ends exactly at the given
                // points.
                if (i > 0 && i < segments) {
                    point = point.m_82520_(offset(jitter), offset(jitter), offset(jitter));
                }
                points[i] = point;
            }
            this.life = life;
            this.width = width;
            this.colourSpeed = colourSpeed;
        }

        private static double offset(float jitter) {
            // Uniform in [-jitter, jitter) on each axis.
            return (random.nextDouble() * 2 - 1) * jitter;
        }

        private void draw(VertexConsumer consumer, Matrix4f pose) {
            for (int i = 0; i < points.length - 1; i++) {
                Vec3 from = points[i];
                Vec3 to = points[i + 1];
                // (dz, 0, -dx) is horizontal and at right angles to the segment. A segment from
                // (0, 0, 0) to (1, 0, 0) gives (0, 0, -1), scaled to 0.025 for width 0.05. A
                // straight-up segment has no horizontal direction, and the identity check swaps in
                // (1, 0, 0) when m_82541_ hands back the Vec3.f_82478_ instance.
                Vec3 side = new Vec3(to.f_82481_ - from.f_82481_, 0, from.f_82479_ - to.f_82479_).m_82541_();
                side = (side == Vec3.f_82478_ ? new Vec3(1, 0, 0) : side).m_82490_(width / 2);
                // The hue moves along the arc and over time. With colourSpeed 5 at clientTicks 40,
                // segment 2 of 9 points gets 40 × 5 / 100 + 2/9 = 2.222, and % 1 leaves 0.222.
                // Colour speed 1 takes 100 ticks per full cycle.
                int rgb = colourSpeed == 0 ? 0xFFFFFF : Color.HSBtoRGB((clientTicks * colourSpeed / 100 + (float) i / points.length) % 1, 1, 1);
                vertex(consumer, pose, from.m_82546_(side), rgb);
                vertex(consumer, pose, from.m_82549_(side), rgb);
                vertex(consumer, pose, to.m_82549_(side), rgb);
                vertex(consumer, pose, to.m_82546_(side), rgb);
            }
        }

        private static void vertex(VertexConsumer consumer, Matrix4f pose, Vec3 point, int rgb) {
            consumer.m_252986_(pose, (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_)
                    .m_85950_((rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F, 0.8F)
                    .m_5752_();
        }
    }
}

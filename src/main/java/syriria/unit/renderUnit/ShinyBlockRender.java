package syriria.unit.renderUnit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.phys.Vec3;

/**
 * Client-side store of rainbow arcs by id: persistent ones until removeArc, timed ones for their
 * lifetime. UniversalLightningRenderer's hooks count them down and draw them.
 */
public class ShinyBlockRender {
    public static final Map<String, UniversalLightningRenderer.Arc> ARCS = new LinkedHashMap<>();

    public static String addCustomRainbowPersistentArc(Vec3 from, Vec3 to, int segments, float jitter, float width, float colourSpeed) {
        return add(new UniversalLightningRenderer.Arc(from, to, segments, jitter, -1, width, colourSpeed));
    }

    public static String addCustomRainbowArc(Vec3 from, Vec3 to, int segments, float jitter, int lifetimeTicks, float width, float colourSpeed) {
        return add(new UniversalLightningRenderer.Arc(from, to, segments, jitter, lifetimeTicks, width, colourSpeed));
    }

    public static void removeArc(String id) {
        ARCS.remove(id);
    }

    private static String add(UniversalLightningRenderer.Arc arc) {
        String id = UUID.randomUUID().toString();
        ARCS.put(id, arc);
        return id;
    }
}

package syriria.core;

import net.minecraft.world.entity.LivingEntity;

public class HealthHelper {
    /**
     * Writes the health straight into the entity data, passing by any setHealth override.
     */
    public static void setHealthBypass(LivingEntity entity, float health) {
        entity.m_20088_().m_135381_(LivingEntity.f_20961_, health);
    }
}

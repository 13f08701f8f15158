// Stand-in for Minecraft 1.20.1: looks at the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float distance;
    private LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.distance = distance;
    }

    @Override
    public boolean m_8036_() {
        // Starts whenever one is found; Minecraft starts with a small chance and looks for a
        // limited time.
        lookAt = mob.m_9236_().m_6443_(lookAtType, mob.m_20191_().m_82400_(distance), e -> e != mob && e.m_20270_(mob) <= distance)
                .stream().min(Comparator.comparingDouble(mob::m_20270_)).orElse(null);
        return lookAt != null;
    }

    @Override
    public void m_8037_() {
        mob.setLookAngle(lookAt.m_146892_().m_82546_(mob.m_146892_()));
    }
}

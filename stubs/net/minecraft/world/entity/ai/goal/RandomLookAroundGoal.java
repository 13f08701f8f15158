// Stand-in for Minecraft 1.20.1: now and then turns to look another way.
package net.minecraft.world.entity.ai.goal;

import java.util.Random;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class RandomLookAroundGoal extends Goal {
    private static final Random RANDOM = new Random();
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() == null && RANDOM.nextFloat() < 0.02F;
    }

    @Override
    public void m_8056_() {
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        // Turns once; Minecraft holds the look for twenty to forty ticks.
        mob.setLookAngle(new Vec3(Math.cos(angle), 0, Math.sin(angle)));
    }
}

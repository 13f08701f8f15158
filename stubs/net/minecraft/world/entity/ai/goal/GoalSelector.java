// Stand-in for Minecraft 1.20.1: starts, ticks and stops a mob's goals, in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(wrapped -> wrapped.priority));
    }

    public void tick() {
        // Runs every usable goal at once; Minecraft lets a higher-priority goal stop others that
        // share its controls.
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                wrapped.running = false;
                wrapped.goal.m_8041_();
            } else if (!wrapped.running && wrapped.goal.m_8036_()) {
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
            if (wrapped.running) {
                wrapped.goal.m_8037_();
            }
        }
    }

    private static class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}

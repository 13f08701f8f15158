// Stand-in for Minecraft 1.20.1: the base of goals that choose a mob's target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
    }
}

// Stand-in for Minecraft 1.20.1: swims up while in a fluid.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return !mob.m_9236_().m_8055_(BlockPos.containing(mob.m_20185_(), mob.m_20186_(), mob.m_20189_())).m_60819_().m_76178_();
    }

    @Override
    public void m_8037_() {
        // Pushes up every tick; Minecraft jumps with a random chance.
        mob.m_20256_(mob.m_20184_().m_82520_(0, 0.12, 0));
    }
}

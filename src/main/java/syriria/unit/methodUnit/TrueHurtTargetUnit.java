package syriria.unit.methodUnit;

import net.minecraft.world.entity.LivingEntity;

public class TrueHurtTargetUnit {
    /**
     * True damage: lowers health through setHealth, with no damage source and so no armour. It does
     * not kill; callers handle a target left at 0.
     */
    public static void TrueHurt(LivingEntity target, float amount) {
        target.m_21153_(target.m_21223_() - amount);
    }
}

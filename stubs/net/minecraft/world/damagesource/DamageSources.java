// Stand-in for Minecraft 1.20.1: the factory of damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    /**
     * Drops the attacker, which the real source records.
     */
    public DamageSource m_269333_(LivingEntity attacker) {
        return new DamageSource("mob");
    }

    public DamageSource m_269425_() {
        return new DamageSource("magic");
    }

    public DamageSource m_269264_() {
        return new DamageSource("genericKill");
    }

    public DamageSource m_269318_() {
        return new DamageSource("fall");
    }
}

package syriria.gameContent.entity.baseEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Fully grown host; the fields tune the health filter of subclasses such as HeavyGuardEntity.
 * invulnerableFrames counts down by one each tick.
 */
public class Matured extends TerrestrialHost {
    protected int invulnerableFrames;
    protected int invulnerableDuration = 0;
    protected float weakDamageLimitPercent = 0.01f;
    protected float damageResistance = 1.0f;
    protected int minHitsToKill = 1;

    public Matured(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public void setMinHitsToKill(int minHitsToKill) {
        this.minHitsToKill = minHitsToKill;
    }

    public void setInvulnerableDuration(int invulnerableDuration) {
        this.invulnerableDuration = invulnerableDuration;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (invulnerableFrames > 0) {
            invulnerableFrames--;
        }
    }
}

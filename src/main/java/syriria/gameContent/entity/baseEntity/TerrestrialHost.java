/*
 * Server-side strike and death logic shared by land hosts. After the superclass tick, a live host
 * counts doHurtWait down and, once the wait reaches zero, strikes its current target if the target
 * is alive and within doHurtDistance, then resets the wait to doHurtCooldown. m_6469_ adds a
 * percentage death roll after any hit that lands and leaves the host alive. m_6153_ counts
 * f_20919_ up and removes the entity with reason KILLED once the count reaches dieTime.
 */
package syriria.gameContent.entity.baseEntity;

import syriria.unit.methodUnit.randomMethodUnit;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Land host: strikes its target within doHurtDistance once every doHurtCooldown ticks, lies dead for
 * dieTime ticks, and dies outright on a dieRandome percent roll whenever it survives a hit.
 */
public class TerrestrialHost extends Parasites {
    private int dieTime = 20;
    /**
     * With the default of 0 the wait is reset to 0, so the host strikes on every tick that its
     * target is in reach.
     */
    private int doHurtCooldown;
    private float doHurtDistance;
    /**
     * The default of 0 never passes RandomMethod, so random death is off until a subclass sets a
     * percentage.
     */
    private int dieRandome;
    private int doHurtWait;

    public TerrestrialHost(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public void setDieTime(int dieTime) {
        this.dieTime = dieTime;
    }

    public void setDoHurtCooldown(int doHurtCooldown) {
        this.doHurtCooldown = doHurtCooldown;
    }

    public void setDoHurtDistance(float doHurtDistance) {
        this.doHurtDistance = doHurtDistance;
    }

    public void setDieRandome(int dieRandome) {
        this.dieRandome = dieRandome;
    }

    public void doHurtGoal(LivingEntity target) {
        // The amount is this host's Attributes.f_22281_ value, taken at the moment of the strike.
        target.m_6469_(target.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Client-side levels and dead hosts return before doHurtWait changes, so the countdown
        // only advances on the server.
        if (this.m_9236_().m_5776_() || !this.m_6084_()) {
            return;
        }
        // The wait is decremented before it is checked, so a cooldown of N gives a strike every N
        // ticks. With 12, a strike on tick 1 sets the wait to 12, ticks 2 to 12 bring it down to
        // 1, and tick 13 brings it to 0 and strikes again.
        if (doHurtWait > 0) {
            doHurtWait--;
        }
        LivingEntity target = this.m_5448_();
        if (doHurtWait <= 0 && target != null && target.m_6084_() && this.m_20270_(target) <= doHurtDistance) {
            doHurtGoal(target);
            doHurtWait = doHurtCooldown;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        boolean hurt = super.m_6469_(source, damage);
        // The roll only happens when super returned true and the host is still alive. With
        // dieRandome 30, about 30 of every 100 such hits kill it: health is set to 0, then m_6667_
        // is called with the same source.
        if (hurt && this.m_6084_() && randomMethodUnit.RandomMethod(dieRandome)) {
            this.m_21153_(0);
            this.m_6667_(source);
        }
        return hurt;
    }

    @Override
    protected void m_6153_() {
        // f_20919_ is incremented on every call, so with dieTime 20 the removal comes on the 20th
        // call. The m_213877_ check keeps m_142687_ from running again on later calls.
        if (++this.f_20919_ >= dieTime && !this.m_213877_()) {
            this.m_142687_(RemovalReason.KILLED);
        }
    }
}

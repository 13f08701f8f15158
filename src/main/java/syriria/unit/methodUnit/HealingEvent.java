package syriria.unit.methodUnit;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Posted by healthUpUnit.safeHeal before a heal; listeners may cancel it or change the amount.
 */
@Cancelable
public class HealingEvent extends LivingEvent {
    private float amount;

    public HealingEvent(LivingEntity entity, float amount) {
        super(entity);
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}

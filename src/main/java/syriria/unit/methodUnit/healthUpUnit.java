/*
 * Healing helpers. safeHeal checks that an entity can be healed, clamps the amount to its missing
 * health, posts a HealingEvent on the Forge event bus that can be canceled, and applies the amount
 * the event ends with; the list and radius helpers call it once per entity. A temporary max-health
 * boost is tracked separately in a WeakHashMap of remaining ticks, which a LivingTickEvent
 * listener counts down, removing the modifier at zero. The listener is registered in the static
 * initializer, so countdown begins only once this class is loaded.
 */
package syriria.unit.methodUnit;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class healthUpUnit {
    private static final UUID HEALING_BOOST_ID = UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");
    /**
     * Ticks left on each entity's boost, counted down as the entity ticks.
     */
    private static final Map<LivingEntity, Integer> boostTicks = new WeakHashMap<>();

    static {
        MinecraftForge.EVENT_BUS.addListener(healthUpUnit::countDownBoost);
    }
    

    /**
     * Example: health 15 of 20 with healAmount 8 gives actualHeal 5, which the event may change or
     * cancel. Returns false when the entity is invalid, when the clamped amount is zero or less
     * (which includes healAmount ≤ 0), or when the event is canceled. Otherwise it calls m_5634_
     * with the event's amount and returns true.
     */
    public static boolean safeHeal(LivingEntity entity, float healAmount) {
        if (!isEntityValidForHealing(entity)) {
            return false;
        }

        float currentHealth = entity.m_21223_();
        float maxHealth = entity.m_21233_();
        
        float actualHeal = Math.min(healAmount, maxHealth - currentHealth);
        if (actualHeal <= 0) {
            return false; 
        }
        
        HealingEvent event = new HealingEvent(entity, actualHeal);
        MinecraftForge.EVENT_BUS.post(event);
        
        if (event.isCanceled()) {
            return false;
        }

        float finalHeal = event.getAmount();
        entity.m_5634_(finalHeal);
        
        return true;
    }
    
   /**
    * Rejects null first, so the later calls are never made on null. It then rejects entities
    * failing m_6084_, entities answering true to m_213877_ or m_21224_, and any entity already at
    * or above max health.
    */
   private static boolean isEntityValidForHealing(LivingEntity entity) {
        if (entity == null) return false;

        if (!entity.m_6084_()) return false;

        if (entity.m_213877_()) return false;

        if (entity.m_21224_()) return false; 

        if (entity.m_21223_() >= entity.m_21233_()) return false; 

        return true;
    }
    /**
     * Replaces any modifier with HEALING_BOOST_ID on the max-health attribute, when the attribute
     * exists, by one multiplying the total by 1 + multiplier for durationTicks ticks.
     */
    public static void addHealingBoost(LivingEntity entity, float multiplier, int durationTicks) {
        AttributeInstance maxHealthAttr = entity.m_21051_(Attributes.f_22276_);
        if (maxHealthAttr != null ) {
            
            AttributeModifier existingModifier = maxHealthAttr.m_22111_(HEALING_BOOST_ID);
            if (existingModifier != null) {
                maxHealthAttr.m_22120_(HEALING_BOOST_ID);
            }
            maxHealthAttr.m_22125_(new AttributeModifier(HEALING_BOOST_ID, "Healing boost", multiplier, AttributeModifier.Operation.MULTIPLY_TOTAL));
            // put overwrites any remaining ticks, so re-applying the boost restarts the countdown
            // at durationTicks instead of adding to it.
            boostTicks.put(entity, durationTicks);
        }
    }

    private static void countDownBoost(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // containsKey guards the merge, which would otherwise insert -1 for every ticking entity.
        // For example, durationTicks 3 drops to 2, 1 and 0 over three ticks, and the modifier is
        // removed on the third; a duration of 0 or less is removed on the first tick.
        if (boostTicks.containsKey(entity) && boostTicks.merge(entity, -1, Integer::sum) <= 0) {
            boostTicks.remove(entity);
            entity.m_21051_(Attributes.f_22276_).m_22120_(HEALING_BOOST_ID);
        }
    }
    

    public static void healMultipleEntities(List<LivingEntity> entities, float healAmount) {
        for (LivingEntity entity : entities) {
            safeHeal(entity, healAmount);
        }
    }
    

    public static void healInRadius(LivingEntity centerEntity, float radius, float healAmount) {
        Level level = centerEntity.m_9236_();
        List<LivingEntity> entities = level.m_45976_(
            LivingEntity.class,
            centerEntity.m_20191_().m_82400_(radius)
        );
        
        for (LivingEntity entity : entities) {
            // The box inflated by m_82400_ is only a coarse filter, and this test trims it to the
            // radius. The center entity is not skipped, so it is healed whenever it is in the list
            // and passes this test.
            double distance = entity.m_20270_(centerEntity);
            if (distance <= radius) {
                safeHeal(entity, healAmount);
            }
        }
    }
}

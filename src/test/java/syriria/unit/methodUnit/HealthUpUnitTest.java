/*
 * Tests healthUpUnit against INFECTED_PIG mobs with a set health. One HealingEvent listener on the
 * Forge bus records, scales or cancels each heal as the static fields say.
 */
package syriria.unit.methodUnit;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import syriria.TestWorld;
import syriria.register.entityRegister;

class HealthUpUnitTest {
    static boolean cancel;
    static float factor = 1;
    static float seen = -1;

    static {
        // Added once at class load and never removed, so reset() restores its controls after each
        // test; seen keeps the amount before scaling.
        MinecraftForge.EVENT_BUS.addListener((HealingEvent e) -> {
            seen = e.getAmount();
            e.setAmount(e.getAmount() * factor);
            e.setCanceled(cancel);
        });
    }

    @AfterEach
    void reset() {
        cancel = false;
        factor = 1;
        seen = -1;
    }

    static LivingEntity pig(Level level, double x, float health) {
        var pig = TestWorld.spawn(level, entityRegister.INFECTED_PIG, x, 0);
        pig.m_21153_(health);
        return pig;
    }

    @Test
    void cancelledHealDoesNothing() {
        var pig = pig(TestWorld.server(), 0, 6);
        cancel = true;
        assertFalse(healthUpUnit.safeHeal(pig, 4));
        assertEquals(6, pig.m_21223_());
    }

    /**
     * Healing 5 at health 10 reaches the listener as 2, the gap to a full 12; factor 0.5 makes
     * that 1, giving 11.
     */
    @Test
    void listenerGetsCappedAmountAndMayChangeIt() {
        var pig = pig(TestWorld.server(), 0, 10);
        factor = 0.5F;
        assertTrue(healthUpUnit.safeHeal(pig, 5));
        assertEquals(2, seen);
        assertEquals(11, pig.m_21223_());
    }

    /**
     * seen still at -1 shows that none of the three refusals posted a HealingEvent.
     */
    @Test
    void refusesNullFullAndDead() {
        Level level = TestWorld.server();
        assertFalse(healthUpUnit.safeHeal(null, 4));
        assertFalse(healthUpUnit.safeHeal(pig(level, 0, 12), 4));
        assertFalse(healthUpUnit.safeHeal(pig(level, 3, 0), 4));
        assertEquals(-1, seen);
    }

    /**
     * Radius 5, amount 4: the centre and the pig at 3 go from 6 to 10, while the pig at 5.5 keeps
     * 6.
     */
    @Test
    void healInRadiusHealsOnlyWithinRadius() {
        Level level = TestWorld.server();
        var center = pig(level, 0, 6);
        var near = pig(level, 3, 6);
        var boxOnly = pig(level, 5.5, 6);
        healthUpUnit.healInRadius(center, 5, 4);
        assertEquals(10, center.m_21223_());
        assertEquals(10, near.m_21223_());
        assertEquals(6, boxOnly.m_21223_());
    }

    /**
     * Boost 0.5 lifts m_21233_ from 12 to 18; it is still 18 after 99 ticks and back to 12 on the
     * 100th.
     */
    @Test
    void healingBoostLastsItsDuration() {
        Level level = TestWorld.server();
        var pig = pig(level, 0, 12);
        healthUpUnit.addHealingBoost(pig, 0.5F, 100);
        assertEquals(18, pig.m_21233_());
        TestWorld.tick(level, 99);
        assertEquals(18, pig.m_21233_());
        TestWorld.tick(level, 1);
        assertEquals(12, pig.m_21233_());
    }

    /**
     * 24 is 12 * (1 + 1), so only the second boost counts.
     */
    @Test
    void secondBoostReplacesFirst() {
        var pig = pig(TestWorld.server(), 0, 12);
        healthUpUnit.addHealingBoost(pig, 0.5F, 100);
        healthUpUnit.addHealingBoost(pig, 1, 100);
        assertEquals(24, pig.m_21233_());
    }
}

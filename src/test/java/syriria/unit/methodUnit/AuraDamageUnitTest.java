/*
 * Exercises AuraDamageUnit on TestWorld levels in two groups. Damage tests hit around, in a cone
 * or in one direction from an INFECTED_COW at the origin, then read m_21223_ of the pigs and
 * players near it. Block tests break blocks in a sphere or front cone around a player and check
 * them with put() and at().
 */
package syriria.unit.methodUnit;

import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import syriria.TestWorld;
import syriria.register.entityRegister;

class AuraDamageUnitTest {
    /**
     * Passed as the Vec3 argument of every damage call.
     */
    static final Vec3 NONE = Vec3.f_82478_;

    static LivingEntity cow(Level level) {
        return TestWorld.spawn(level, entityRegister.INFECTED_COW, 0, 0);
    }

    static LivingEntity pig(Level level, double x, double z) {
        return TestWorld.spawn(level, entityRegister.INFECTED_PIG, x, z);
    }

    static Block at(Level level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    static void put(Level level, int x, int y, int z, Block block) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    /**
     * With 3 and 5 the pig 4 blocks off drops from 12 to 4, and the cow itself keeps 12; the
     * player keeps 20 until the last flag is true, then drops 8 to 12.
     */
    @Test
    void doHurtHitsAround() {
        Level level = TestWorld.server();
        var cow = cow(level);
        var pig = pig(level, -4, 0);
        Player player = TestWorld.player(level, 4, 0);
        AuraDamageUnit.doHurt(cow, 10, NONE, 3, 5, false, false, false);
        assertEquals(4, pig.m_21223_());
        assertEquals(20, player.m_21223_());
        assertEquals(12, cow.m_21223_());
        AuraDamageUnit.doHurt(cow, 10, NONE, 3, 5, false, false, true);
        assertEquals(12, player.m_21223_());
    }

    /**
     * With 3 and 0 only the survival player is hurt, 20 to 17; the creative and spectator players
     * keep 20, and with the first flag true the pig keeps 12.
     */
    @Test
    void doHurtSkipsCreativeSpectatorAndSameKind() {
        Level level = TestWorld.server();
        var cow = cow(level);
        var pig = pig(level, -4, 0);
        Player creative = TestWorld.player(level, 4, 0);
        creative.m_150110_().f_35937_ = true;
        Player spectator = TestWorld.player(level, 0, 4);
        spectator.setSpectator(true);
        Player survival = TestWorld.player(level, 0, -4);
        AuraDamageUnit.doHurt(cow, 10, NONE, 3, 0, true, false, true);
        assertEquals(12, pig.m_21223_());
        assertEquals(20, creative.m_21223_());
        assertEquals(20, spectator.m_21223_());
        assertEquals(17, survival.m_21223_());
    }

    /**
     * Damage adds up over the calls: the front cone hits only the +z pig, the back cone only the
     * -z pig, and doHurtInDirection with 0 hits the -z pig again, 9 to 6.
     */
    @Test
    void conesHitOnlyTheirSide() {
        Level level = TestWorld.server();
        var cow = cow(level);
        var front = pig(level, 0, 4);
        var back = pig(level, 0, -4);
        AuraDamageUnit.doHurtInFrontCone(cow, 10, NONE, 3, 0, false, false, false, 90);
        assertEquals(9, front.m_21223_());
        assertEquals(12, back.m_21223_());
        AuraDamageUnit.doHurtInBackCone(cow, 10, NONE, 3, 0, false, false, false, 90);
        assertEquals(9, front.m_21223_());
        assertEquals(9, back.m_21223_());
        AuraDamageUnit.doHurtInDirection(cow, 10, NONE, 3, 0, false, false, false, 0);
        assertEquals(9, front.m_21223_());
        assertEquals(6, back.m_21223_());
    }

    /**
     * The anonymous Player stores the source given to m_6667_ in a one-slot array, because an
     * anonymous class can capture only effectively final locals; the target 4 blocks off ends with
     * m_21224_ true and a source whose m_19385_ is genericKill.
     */
    @Test
    void targetLeftAtZeroIsKilled() {
        Level level = TestWorld.server();
        DamageSource[] death = new DamageSource[1];
        Player target = TestWorld.place(level, new Player(level) {
            @Override
            public void m_6667_(DamageSource source) {
                death[0] = source;
            }
        }, 0, 4);
        AuraDamageUnit.doHurtInDirectionWithAngle(cow(level), 10, NONE, 0, 20, false, false, true, 1, 90);
        assertTrue(target.m_21224_());
        assertEquals("genericKill", death[0].m_19385_());
    }

    /**
     * With 30, only the blocks at (1, 1, 0) and (0, 0, 0) go; with 100, the block at (0, 1, 1)
     * still stays until the last flag is true.
     */
    @Test
    void sphereBreaksSoftBlocks() {
        Level level = TestWorld.server();
        Player player = TestWorld.player(level, 0, 0);
        put(level, 1, 1, 0, f_50493_);
        put(level, -1, 1, 0, f_50080_);
        put(level, 0, 2, 0, f_50752_);
        put(level, 0, 1, 1, f_49990_);
        AuraDamageUnit.breakBlocksInSphere(player, 2, 30, false);
        assertEquals(f_50016_, at(level, 0, 0, 0));
        assertEquals(f_50016_, at(level, 1, 1, 0));
        assertEquals(f_50080_, at(level, -1, 1, 0));
        assertEquals(f_50752_, at(level, 0, 2, 0));
        // water has hardness 100
        AuraDamageUnit.breakBlocksInSphere(player, 2, 100, false);
        assertEquals(f_49990_, at(level, 0, 1, 1));
        AuraDamageUnit.breakBlocksInSphere(player, 2, 100, true);
        assertEquals(f_50016_, at(level, 0, 1, 1));
    }

    /**
     * The call that clears (1, 1, 0) on a server level leaves that block in place on a client
     * level.
     */
    @Test
    void clientLevelBreaksNothing() {
        Level level = TestWorld.client();
        put(level, 1, 1, 0, f_50493_);
        AuraDamageUnit.breakBlocksInSphere(TestWorld.player(level, 0, 0), 2, 30, false);
        assertEquals(f_50493_, at(level, 1, 1, 0));
    }

    /**
     * Of two blocks on the z axis, the one at +z breaks and the one at -z stays.
     */
    @Test
    void frontConeBreaksOnlyAhead() {
        Level level = TestWorld.server();
        put(level, 0, 1, 1, f_50493_);
        put(level, 0, 1, -2, f_50493_);
        AuraDamageUnit.breakBlocksInFrontCone(TestWorld.player(level, 0, 0), 2, 30, false, 90);
        assertEquals(f_50016_, at(level, 0, 1, 1));
        assertEquals(f_50493_, at(level, 0, 1, -2));
    }
}

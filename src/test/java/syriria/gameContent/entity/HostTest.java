/*
 * Behaviour tests for the hosts, each built on fresh TestWorld levels. They cover targeting rules,
 * strike timing and reach, the amounts each host's doHurtGoal deals, removal after death and
 * random death, the Heavy Guard's health filter, fall damage and effects, and the leaps of the
 * Heavy Guard and TuXiShou. sturdy sets a player's Attributes.f_22276_ base and its m_21153_ value
 * to 10000, so large strikes read as exact drops. still zeroes a host's Attributes.f_22279_ base,
 * and hit applies a bare amount with the m_269425_ source.
 */
package syriria.gameContent.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.core.animation.RawAnimation;
import syriria.gameContent.entity.baseEntity.TerrestrialHost;
import syriria.gameContent.entity.host.HeavyGuard.HeavyGuardEntity;
import syriria.gameContent.entity.host.TuXiShou.TuXiShouEntity;
import syriria.register.effectRegister;
import syriria.unit.methodUnit.TrueHurtTargetUnit;

import static syriria.TestWorld.*;
import static syriria.register.entityRegister.*;

public class HostTest {
    private static Player sturdy(Level level, double x) {
        Player p = player(level, x, 0);
        p.m_21051_(Attributes.f_22276_).setBaseValue(10000);
        p.m_21153_(10000);
        return p;
    }

    private static <T extends LivingEntity> T still(T host) {
        host.m_21051_(Attributes.f_22279_).setBaseValue(0);
        return host;
    }

    private static void hit(LivingEntity e, float amount) {
        e.m_6469_(e.m_269291_().m_269425_(), amount);
    }

    private static RawAnimation anim(TuXiShouEntity tu, String controller) {
        return tu.getAnimatableInstanceCache().getManagerForId(tu.m_19879_())
                .getAnimationControllers().get(controller).getCurrentRawAnimation();
    }

    /**
     * The second host of the same type, 8 away, checks that hosts ignore each other. The spectator
     * at 5 is nearer than the player at 10, so picking the player shows that spectators are
     * skipped rather than simply farther.
     */
    @Test
    void targetsOnlySurvivalPlayers() {
        for (var type : List.of(SIM_HUMAN, INFECTED_SHEEP, INFECTED_COW, HEAVY_GUARD, INFECTED_VILLAGER,
                INFECTED_PIG, TU_XI_SHOU)) {
            Level level = server();
            Mob host = place(level, type.get().m_20615_(level), 0, 0);
            place(level, type.get().m_20615_(level), 0, -8);
            Player spectator = player(level, 5, 0);
            spectator.setSpectator(true);
            Player player = player(level, 10, 0);
            player.m_150110_().f_35937_ = true;
            tick(level, 1);
            assertNull(host.m_5448_(), type.getId().toString());
            player.m_150110_().f_35937_ = false;
            tick(level, 1);
            assertSame(player, host.m_5448_(), type.getId().toString());
        }
        // The flagged player at 3 stays nearer, yet the pig settles on the survivor at 12.
        // Exclusion beats nearness here, and the pig's search reaches at least 12.
        Level level = server();
        Mob pig = spawn(level, INFECTED_PIG, 0, 0);
        player(level, 3, 0).m_150110_().f_35937_ = true;
        tick(level, 1);
        Player survivor = player(level, 12, 0);
        tick(level, 1);
        assertSame(survivor, pig.m_5448_());
    }

    @Test
    void strikesOnCooldownWithinDistance() {
        // A still pig 5 away takes 3 on the first tick, nothing on the next 11 and 3 again on the
        // 13th, which fits a cooldown of 12 ticks and a reach of at least 5.
        Level level = server();
        still(spawn(level, INFECTED_PIG, 0, 0));
        Player player = player(level, 5, 0);
        tick(level, 1);
        assertEquals(17, player.m_21223_());
        tick(level, 11);
        assertEquals(17, player.m_21223_());
        tick(level, 1);
        assertEquals(14, player.m_21223_());

        // The cow strikes for 6 on two ticks in a row, so its cooldown is 0 or 1 and its reach
        // covers 4.
        level = server();
        still(spawn(level, INFECTED_COW, 0, 0));
        player = player(level, 4, 0);
        tick(level, 1);
        assertEquals(14, player.m_21223_());
        tick(level, 1);
        assertEquals(8, player.m_21223_());

        // The pig targets a player 7 away but never strikes in 30 ticks, so its reach lies between
        // 5 and 7.
        level = server();
        TerrestrialHost pig = still(spawn(level, INFECTED_PIG, 0, 0));
        player = player(level, 7, 0);
        tick(level, 30);
        assertSame(player, pig.m_5448_());
        assertEquals(20, player.m_21223_());
    }

    @Test
    void extraStrikeAmounts() {
        Level level = server();
        Player target = sturdy(level, 20);
        // Drops add up on the same target: the cow takes it to 9994, and the sim human then takes
        // another 6, to 9988.
        spawn(level, INFECTED_COW, 0, 0).doHurtGoal(target);
        assertEquals(10000 - 6, target.m_21223_());
        spawn(level, SIM_HUMAN, 0, 0).doHurtGoal(target);
        assertEquals(10000 - 12, target.m_21223_());

        level = server();
        target = sturdy(level, 15);
        Player near = sturdy(level, -5);
        // The guard's strike takes 170 from its target 15 away and 85 from the other player 5 away
        // on the other side, half the amount.
        spawn(level, HEAVY_GUARD, 0, 0).doHurtGoal(target);
        assertEquals(10000 - 170, target.m_21223_());
        assertEquals(10000 - 85, near.m_21223_());

        level = server();
        target = sturdy(level, 20);
        TuXiShouEntity tu = spawn(level, TU_XI_SHOU, 0, 0);
        // Starting TuXiShou at 50 shows its strike raising its own m_21223_ by 10 while the target
        // loses 30, and the attack controller goes from no animation to attack.
        tu.m_21153_(50);
        assertNull(anim(tu, "attack"));
        tu.doHurtGoal(target);
        assertEquals(60, tu.m_21223_());
        assertEquals(10000 - 30, target.m_21223_());
        assertEquals("attack", anim(tu, "attack").getAnimationStages().get(0).animationName());
    }

    @Test
    void deathTimeAndRandomDeath() {
        Level level = server();
        LivingEntity cow = spawn(level, INFECTED_COW, 0, 0);
        // After the 100-damage hit the cow is still present for 39 ticks and removed on the 40th,
        // which fits a dieTime of 40.
        hit(cow, 100);
        tick(level, 39);
        assertFalse(cow.m_213877_());
        tick(level, 1);
        assertTrue(cow.m_213877_());

        LivingEntity sim = spawn(level, SIM_HUMAN, 0, 0);
        LivingEntity pig = spawn(level, INFECTED_PIG, 5, 0);
        for (int i = 0; i < 10; i++) {
            hit(sim, 1);
            hit(pig, 1);
        }
        // The pig ends at 1 and alive after 11 hits of 1, so it starts from 12 and its
        // random-death roll cannot pass for this to hold on every run; the sim human is dead after
        // 10.
        hit(pig, 1);
        assertTrue(sim.m_21224_());
        assertEquals(1, pig.m_21223_());
        assertTrue(pig.m_6084_());
    }

    @Test
    void heavyGuardHealthFilter() {
        Level level = server();
        HeavyGuardEntity g = spawn(level, HEAVY_GUARD, 0, 0);
        assertEquals(365, g.m_21233_());
        // 3 is below 1% of 365, which is 3.65, so it is ignored. The first 10 lands (365 to 355),
        // while the next two 10s, at 0 and 11 ticks after it, are blocked. The hit after the 12th
        // tick lands, bringing it to 345.
        hit(g, 3);
        assertEquals(365, g.m_21223_());
        hit(g, 10);
        assertEquals(355, g.m_21223_());
        hit(g, 10);
        tick(level, 11);
        hit(g, 10);
        assertEquals(355, g.m_21223_());
        tick(level, 1);
        hit(g, 10);
        assertEquals(345, g.m_21223_());
        tick(level, 12);
        // True damage of 100 only removes 365 / 8 = 45.625, leaving 299.375; a single loss is
        // capped at an eighth of the guard's maximum.
        TrueHurtTargetUnit.TrueHurt(g, 100);
        assertEquals(345 - 365 / 8f, g.m_21223_(), 1e-4);
        HeavyGuardEntity reloaded = spawn(level, HEAVY_GUARD, 5, 0);
        // Writing g with m_20240_ and loading the tag into a second guard with m_20258_ must carry
        // the reduced value across.
        reloaded.m_20258_(g.m_20240_(new CompoundTag()));
        assertEquals(g.m_21223_(), reloaded.m_21223_());
    }

    @Test
    void fallDamageAndEffects() {
        Level level = server();
        List<LivingEntity> hosts = List.of(spawn(level, HEAVY_GUARD, 0, 0),
                spawn(level, TU_XI_SHOU, 10, 0), spawn(level, INFECTED_PIG, 20, 0));
        for (LivingEntity h : hosts) {
            // The same m_142535_ call on all three leaves the guard at 365, TuXiShou at 85 and the
            // pig at 5.
            h.m_142535_(10, 1, h.m_269291_().m_269318_());
        }
        assertEquals(365, hosts.get(0).m_21223_());
        assertEquals(85, hosts.get(1).m_21223_());
        assertEquals(12 - 7, hosts.get(2).m_21223_());

        LivingEntity g = hosts.get(0);
        // The guard refuses both vanilla effects, m_7292_ returns false and neither is present
        // afterwards, while the mod's Coth is accepted.
        assertFalse(g.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
        assertFalse(g.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100)));
        assertFalse(g.m_21023_(MobEffects.f_19614_) || g.m_21023_(MobEffects.f_19615_));
        assertTrue(g.m_7292_(new MobEffectInstance(effectRegister.COTH.get(), 100)));
        assertTrue(g.m_21023_(effectRegister.COTH.get()));
    }

    @Test
    void heavyGuardLeapsAndBreaksBlocks() {
        Level level = server();
        HeavyGuardEntity g = spawn(level, HEAVY_GUARD, 0, 0);
        player(level, 20, 0);
        tick(level, 1);
        Vec3 d = g.m_20184_();
        // After one tick with a player 20 away on +x, the guard moves at speed 3, almost entirely
        // along x, with no z part.
        assertEquals(3, d.m_82553_(), 1e-6);
        assertTrue(d.f_82479_ / 3 > 0.99 && d.f_82481_ == 0, d.toString());

        level = server();
        place(level, HEAVY_GUARD.get().m_20615_(level), 0.5, 0.5);
        BlockPos front = new BlockPos(0, 1, 1);
        level.m_46597_(front, Blocks.f_50493_.m_49966_());
        // The block just in front of the guard, at z 1, survives 50 ticks and is gone on the 51st,
        // with no player in the level.
        tick(level, 50);
        assertSame(Blocks.f_50493_, level.m_8055_(front).m_60734_());
        tick(level, 1);
        assertTrue(level.m_8055_(front).m_60795_());
    }

    @Test
    void tuXiShouLeapsFarAndCrushesNear() {
        Level level = server();
        TuXiShouEntity tu = spawn(level, TU_XI_SHOU, 0, 0);
        player(level, 40, 0);
        // With a player 40 away, TuXiShou gets speed 4 after one tick, rising and moving toward
        // +x, and its jumping controller starts jumping.
        tick(level, 1);
        Vec3 d = tu.m_20184_();
        assertEquals(4, d.m_82553_(), 1e-6);
        assertTrue(d.f_82479_ > 0 && d.f_82480_ > 0, d.toString());
        assertEquals("jumping", anim(tu, "jumping").getAnimationStages().get(0).animationName());

        level = server();
        tu = spawn(level, TU_XI_SHOU, 0, 0);
        sturdy(level, 10);
        // With a target only 10 away there is no jump and speed stays under 1 through tick 100,
        // then reaches 4 on tick 101.
        tick(level, 1);
        assertNull(anim(tu, "jumping"));
        assertTrue(tu.m_20184_().m_82553_() < 1);
        tick(level, 99);
        assertTrue(tu.m_20184_().m_82553_() < 1, tu.m_20184_().toString());
        tick(level, 1);
        assertEquals(4, tu.m_20184_().m_82553_(), 1e-6);
    }
}

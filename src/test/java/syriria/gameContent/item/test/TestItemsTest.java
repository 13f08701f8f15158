/*
 * Fires the LIGHT_TEST and SHINE_BLOCK_TEST items through use() on TestWorld levels. On a server
 * level it checks mob m_21223_; on a client level it checks the static ARCS lists of
 * UniversalLightningRenderer and ShinyBlockRender. Client tick and render-stage events posted on
 * the Forge bus show arcs expiring and count the vertices a frame draws.
 */
package syriria.gameContent.item.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import syriria.TestWorld;
import syriria.register.entityRegister;
import syriria.register.itemRegister;
import syriria.unit.renderUnit.ShinyBlockRender;
import syriria.unit.renderUnit.UniversalLightningRenderer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class TestItemsTest {
    /**
     * Both ARCS lists are static and survive between tests, so without this, arcs left by an
     * earlier test would shift every size and vertex count checked below.
     */
    @BeforeEach
    void clearArcs() {
        UniversalLightningRenderer.ARCS.clear();
        ShinyBlockRender.ARCS.clear();
    }

    /**
     * The stack goes into the main hand before m_7203_ is called, so the held item is the one
     * being used.
     */
    private static void use(Level level, Player player, Item item) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 1));
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    // Vertices the render hook emits for one frame.
    private static int render() {
        // The consumer for RenderType.m_110502_ keeps one running count for the whole run, so it
        // is read before and after the event and only the difference is returned.
        int before = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.m_110502_()).getVertexCount();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack(), new Camera(Vec3.f_82478_)));
        return Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.m_110502_()).getVertexCount() - before;
    }

    private static void clientTicks(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Both phases are posted, so a handler on either START or END sees each tick.
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    /**
     * On a server level the pig 3 blocks off and the guard 6 blocks off both reach m_21223_ 0, yet
     * no arc is recorded.
     */
    @Test
    void lightTestZeroesEveryoneNearOnTheServer() {
        Level level = TestWorld.server();
        Player player = TestWorld.player(level, 0, 0);
        LivingEntity pig = TestWorld.spawn(level, entityRegister.INFECTED_PIG, 3, 0);
        LivingEntity guard = TestWorld.spawn(level, entityRegister.HEAVY_GUARD, 0, 6);
        use(level, player, itemRegister.LIGHT_TEST.get());
        assertEquals(0, pig.m_21223_());
        assertEquals(0, guard.m_21223_());
        assertTrue(UniversalLightningRenderer.ARCS.isEmpty());
    }

    /**
     * Alone, the player gets one arc; with a pig and a guard near, the same use gives two, and the
     * pig keeps m_21223_ 12, so nothing is damaged on the client.
     */
    @Test
    void lightTestDrawsAWhiteArcToEachOnTheClientOrAlongTheLookWhenAlone() {
        Level alone = TestWorld.client();
        use(alone, TestWorld.player(alone, 0, 0), itemRegister.LIGHT_TEST.get());
        assertEquals(1, UniversalLightningRenderer.ARCS.size());
        UniversalLightningRenderer.ARCS.clear();
        Level level = TestWorld.client();
        Player player = TestWorld.player(level, 0, 0);
        LivingEntity pig = TestWorld.spawn(level, entityRegister.INFECTED_PIG, 3, 0);
        TestWorld.spawn(level, entityRegister.HEAVY_GUARD, 0, 6);
        use(level, player, itemRegister.LIGHT_TEST.get());
        assertEquals(12, pig.m_21223_());
        assertEquals(2, UniversalLightningRenderer.ARCS.size());
        // 2 * 8 * 4 = 64 vertices for the frame; after 20 ticks, beyond the 10 a LIGHT_TEST arc
        // lasts in the timed test, none are drawn.
        assertEquals(2 * 8 * 4, render());
        clientTicks(20);
        assertEquals(0, render());
    }

    /**
     * Beside two mobs the item adds 182 arcs and a cooldown; one frame draws 60 * 18 * 4 + 2 * 10
     * * 4 = 4320 + 80 = 4400 vertices.
     */
    @Test
    void shineBlockTestBuildsRingsAndBeamsAndGoesOnCooldown() {
        Level level = TestWorld.client();
        Player player = TestWorld.player(level, 0, 0);
        TestWorld.spawn(level, entityRegister.INFECTED_PIG, 5, 0);
        TestWorld.spawn(level, entityRegister.INFECTED_COW, 0, 15);
        use(level, player, itemRegister.SHINE_BLOCK_TEST.get());
        assertEquals(180 + 2, ShinyBlockRender.ARCS.size());
        assertTrue(player.m_36335_().m_41519_(itemRegister.SHINE_BLOCK_TEST.get()));
        assertEquals(60 * (4 + 8 + 6) * 4 + 2 * 10 * 4, render());
    }

    /**
     * Ticks add up across calls: the LIGHT_TEST arc lasts 9 ticks and goes on the 10th, while one
     * of the 181 SHINE_BLOCK_TEST arcs goes on tick 40 and the other 180 stay.
     */
    @Test
    void timedArcsRunOutAndPersistentOnesStay() {
        Level level = TestWorld.client();
        Player player = TestWorld.player(level, 0, 0);
        TestWorld.spawn(level, entityRegister.INFECTED_PIG, 5, 0);
        use(level, player, itemRegister.LIGHT_TEST.get());
        use(level, player, itemRegister.SHINE_BLOCK_TEST.get());
        clientTicks(9);
        assertEquals(1, UniversalLightningRenderer.ARCS.size());
        clientTicks(1);
        assertTrue(UniversalLightningRenderer.ARCS.isEmpty());
        clientTicks(29);
        assertEquals(181, ShinyBlockRender.ARCS.size());
        clientTicks(1);
        assertEquals(180, ShinyBlockRender.ARCS.size());
    }

    /**
     * The second use clears even the 180 arcs that ticking leaves, and it acts although the first
     * use set a cooldown.
     */
    @Test
    void shineBlockTestUsedAgainRemovesEveryArc() {
        Level level = TestWorld.client();
        Player player = TestWorld.player(level, 0, 0);
        TestWorld.spawn(level, entityRegister.INFECTED_PIG, 5, 0);
        use(level, player, itemRegister.SHINE_BLOCK_TEST.get());
        use(level, player, itemRegister.SHINE_BLOCK_TEST.get());
        assertTrue(ShinyBlockRender.ARCS.isEmpty());
    }
}

/*
 * Checks that content is registered under the syriria namespace and that the
 * matured_higharm_spaw_egg item spawns a HeavyGuardEntity only on a server level. useEgg() returns
 * the held stack so callers can see what the click consumed.
 */
package syriria.register;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import syriria.TestWorld;
import syriria.gameContent.entity.SkillEntity.Waveshock.WaveShockEntity;
import syriria.gameContent.entity.host.HeavyGuard.HeavyGuardEntity;

class RegistryTest {
    static ResourceLocation id(String path) {
        return new ResourceLocation("syriria:" + path);
    }

    static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(id(path));
    }

    static ItemStack useEgg(Level level, boolean creative) {
        Player player = TestWorld.player(level, 0, 0);
        player.m_150110_().f_35937_ = creative;
        ItemStack stack = new ItemStack(item("matured_higharm_spaw_egg"), 1);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, new BlockPos(3, 0, 3), Direction.UP));
        return stack;
    }

    static Entity[] guards(Level level) {
        return level.getEntities().stream().filter(HeavyGuardEntity.class::isInstance).toArray(Entity[]::new);
    }

    /**
     * Each name is also the assertion message, so a failure names the missing item;
     * assertInstanceOf returns its cast argument, which lets the sword check chain m_43314_.
     */
    @Test
    void loadingRegistersContent() {
        Level level = TestWorld.server();
        for (String name : "light_test shine_block_test matured_higharm_spaw_egg pollution_iron_sword".split(" ")) {
            assertNotNull(item(name), name);
        }
        assertEquals(MobEffectCategory.HARMFUL, ForgeRegistries.MOB_EFFECTS.getValue(id("coth")).m_19483_());
        assertInstanceOf(WaveShockEntity.class, ForgeRegistries.ENTITY_TYPES.getValue(id("wave_shock")).m_20615_(level));
        assertEquals(Tiers.IRON, assertInstanceOf(SwordItem.class, item("pollution_iron_sword")).m_43314_());
    }

    /**
     * Clicking block (3, 0, 3) on its UP face puts the guard at (3.5, 1, 3.5), one block up and
     * centred in x and z; the single egg leaves the stack empty.
     */
    @Test
    void eggSpawnsOneGuardAboveAndUsesTheStack() {
        Level level = TestWorld.server();
        ItemStack stack = useEgg(level, false);
        Entity[] guards = guards(level);
        assertEquals(1, guards.length);
        Entity g = guards[0];
        assertArrayEquals(new double[] {3.5, 1, 3.5}, new double[] {g.m_20185_(), g.m_20186_(), g.m_20189_()});
        assertTrue(stack.m_41619_());
    }

    /**
     * In creative the stack keeps its 1 egg; on a client level the egg spawns no guard.
     */
    @Test
    void eggKeptInCreativeAndInertOnClient() {
        assertEquals(1, useEgg(TestWorld.server(), true).m_41613_());
        Level level = TestWorld.client();
        useEgg(level, false);
        assertEquals(0, guards(level).length);
    }
}

/*
 * Test helpers shared by the entity and config tests. server() loads the mod and returns a level
 * floored with a 101 by 101 square of blocks at y 0. client() loads the mod and returns a level
 * with no floor. spawn, player and place add entities at y 1 on the given x and z, and tick
 * advances a level a given number of times. Each call to server() or client() runs ModLoader.load
 * again.
 */
package syriria;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loads the mod through the stand-in's loading and makes levels and entities as the game does.
 */
public class TestWorld {
    public static Level server() {
        ModLoader.load(Syriria.class, Dist.CLIENT);
        Level level = new Level(false);
        for (int x = -50; x <= 50; x++) {
            for (int z = -50; z <= 50; z++) {
                level.m_46597_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_());
            }
        }
        return level;
    }

    public static Level client() {
        ModLoader.load(Syriria.class, Dist.CLIENT);
        return new Level(true);
    }

    public static <T extends Entity> T spawn(Level level, RegistryObject<EntityType<T>> type, double x, double z) {
        return place(level, type.get().m_20615_(level), x, z);
    }

    public static Player player(Level level, double x, double z) {
        return place(level, new Player(level), x, z);
    }

    public static <T extends Entity> T place(Level level, T entity, double x, double z) {
        // Unlike Example.place, no 0.5 is added, so callers wanting a block centre pass it
        // themselves, as heavyGuardLeapsAndBreaksBlocks does.
        entity.m_6034_(x, 1, z);
        level.m_7967_(entity);
        return entity;
    }

    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}

/*
 * Fills an 81 by 81 square of blocks at y 0, puts the player at its centre and one instance of
 * each registered entity type whose m_20615_ gives a LivingEntity on a ring of radius 8 around it.
 * It ticks the server level 300 times, then prints each spawned entity's registry id, m_21223_
 * value and position, followed by the player's value. In a second, client level the player stands
 * three blocks from an infected pig and cow, holds and uses each test item in turn, and the sizes
 * of both arc stores are printed.
 */
package example;

import syriria.Syriria;
import syriria.unit.renderUnit.ShinyBlockRender;
import syriria.unit.renderUnit.UniversalLightningRenderer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host's part: loads the mod, runs a server level with one of each living entity near a
 * player, then uses the two test items in a client level.
 */
public class Example {
    public static void main(String[] args) {
        ModLoader.load(Syriria.class, Dist.CLIENT);

        Level server = new Level(false);
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                server.m_46597_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_());
            }
        }
        Player player = place(server, new Player(server), 0, 0);
        // Insertion order is kept, so the printout follows the order in which the registry entries
        // were spawned.
        Map<LivingEntity, ResourceLocation> spawned = new LinkedHashMap<>();
        for (Map.Entry<ResourceLocation, EntityType<?>> entry : ForgeRegistries.ENTITY_TYPES.getEntries().entrySet()) {
            // Types whose m_20615_ returns null or a non-living entity fail the instanceof test
            // and are skipped.
            if (entry.getValue().m_20615_(server) instanceof LivingEntity living) {
                // There are seven slots, 2π/7 apart. The first entity goes to (8, 0) and the
                // second to about (4.99, 6.25), and from the eighth on the slots repeat, so the
                // eighth lands on the first.
                double angle = spawned.size() * Math.PI * 2 / 7;
                spawned.put(place(server, living, 8 * Math.cos(angle), 8 * Math.sin(angle)), entry.getKey());
            }
        }
        for (int tick = 0; tick < 300; tick++) {
            server.tick();
        }
        spawned.forEach((entity, id) -> System.out.printf("%s health %.1f at %s%n", id, entity.m_21223_(), entity.m_20182_()));
        System.out.printf("player health %.1f%n", player.m_21223_());

        Level client = new Level(true);
        Player user = place(client, new Player(client), 0, 0);
        place(client, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("syriria:infected_pig")).m_20615_(client), 3, 0);
        place(client, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("syriria:infected_cow")).m_20615_(client), 0, 3);
        for (String name : List.of("light_test", "shine_block_test")) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("syriria", name));
            // The stack goes into the main hand before m_7203_ is called with that same hand; the
            // second item's stack replaces the first's.
            user.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 1));
            item.m_7203_(client, user, InteractionHand.MAIN_HAND);
        }
        System.out.println("white arcs: " + UniversalLightningRenderer.ARCS.size());
        System.out.println("rainbow arcs: " + ShinyBlockRender.ARCS.size());
    }

    private static <T extends Entity> T place(Level level, T entity, double x, double z) {
        // Adding 0.5 centres the entity on its block column, and y 1 is the layer just above the
        // floor filled at y 0.
        entity.m_6034_(x + 0.5, 1, z + 0.5);
        level.m_7967_(entity);
        return entity;
    }
}

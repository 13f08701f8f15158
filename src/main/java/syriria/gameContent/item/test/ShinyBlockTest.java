/*
 * A toggle item that builds a fixed cage of rainbow arcs around the player and draws beams to
 * nearby living entities, working only when the level's m_5776_ is true. The static maps and set
 * are keyed by player UUID and shared by every instance. activePlayers decides which way a use
 * toggles, playerLightningMap holds the ring arc IDs and playerEntityLightningMap holds the entity
 * beam IDs. Arcs can only be taken down through ShinyBlockRender.removeArc with their stored IDs,
 * so every ID created must land in one of the maps.
 */
package syriria.gameContent.item.test;

import syriria.unit.renderUnit.ShinyBlockRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ShinyBlockTest extends Item {
    private static final Map<UUID, List<String>> playerLightningMap = new HashMap<>();
    private static final Map<UUID, List<String>> playerEntityLightningMap = new HashMap<>();
    private static final Random random = new Random();
    private static final Set<UUID> activePlayers = new HashSet<>();

    public ShinyBlockTest(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);

        // When m_5776_ is false the use returns at once, so the shared state below only changes
        // where it is true.
        if (!level.m_5776_()) {
            return InteractionResultHolder.m_19090_(itemstack);
        }

        UUID playerId = player.m_20148_();

        // Toggle the effect on each use
        if (activePlayers.contains(playerId)) {
            deactivatePlayerEffect(player);
            activePlayers.remove(playerId);
        } else {
            activatePlayerEffect(player);
            activePlayers.add(playerId);
        }

        // m_41524_ is called with this item and 10 after either branch, so activating and
        // deactivating both reach it.
        player.m_36335_().m_41524_(this, 10);

        return InteractionResultHolder.m_19090_(itemstack);
    }

    private void activatePlayerEffect(Player player) {
        // Clearing first removes any rings and beams still listed for this player, so activating
        // again does not leave the earlier arcs behind.
        clearPlayerLightning(player);

        Vec3 playerPos = player.m_146892_();
        List<String> lightningIds = new ArrayList<>();

        createPermanentRings(playerPos, lightningIds);
        playerLightningMap.put(player.m_20148_(), lightningIds);

        startEntityDetection(player);
    }

    private void deactivatePlayerEffect(Player player) {
        // clearPlayerLightning already calls stopEntityDetection, so this second call finds no
        // entry for the player and does nothing.
        clearPlayerLightning(player);
        stopEntityDetection(player);
        activePlayers.remove(player.m_20148_());
    }

    /**
     * Builds five rings of radius 3 at heights +2 down to -2 around center. Each ring adds 24 IDs
     * from createSinglePermanentRing plus 12 spokes, so one activation stores 5 × 36 = 180 IDs.
     */
    private void createPermanentRings(Vec3 center, List<String> lightningIds) {
        double[] ringHeights = {2.0D, 1.0D, 0.0D, -1.0D, -2.0D};
        double ringRadius = 3.0D;

        for (double height : ringHeights) {
            List<String> ringIds = createSinglePermanentRing(
                    center.m_82520_(0, height, 0),
                    ringRadius
            );
            lightningIds.addAll(ringIds);

            createRingToCenterConnections(
                    center.m_82520_(0, height, 0),
                    center,
                    ringRadius,
                    12,
                    lightningIds
            );
        }
    }

    /**
     * Places 12 points 30 degrees apart on a level circle. Each point gets a downward beam, points
     * 0 to 10 each get an arc to the next point, and a closing arc joins point 11 back to point 0,
     * giving 11 + 12 + 1 = 24 IDs.
     */
    private List<String> createSinglePermanentRing(Vec3 center, double radius) {
        List<String> lightningIds = new ArrayList<>();
        int segments = 12;

        for (int i = 0; i < segments; i++) {
            double angle = 2 * Math.PI * i / segments;
            double x = center.f_82479_ + radius * Math.cos(angle);
            double z = center.f_82481_ + radius * Math.sin(angle);
            Vec3 ringPoint = new Vec3(x, center.f_82480_, z);

            if (i < segments - 1) {
                double nextAngle = 2 * Math.PI * (i + 1) / segments;
                double nextX = center.f_82479_ + radius * Math.cos(nextAngle);
                double nextZ = center.f_82481_ + radius * Math.sin(nextAngle);
                Vec3 nextPoint = new Vec3(nextX, center.f_82480_, nextZ);

                String lightningId = ShinyBlockRender.addCustomRainbowPersistentArc(
                        ringPoint,
                        nextPoint,
                        4,
                        0.05F,
                        0.08F,
                        2.0F
                );
                lightningIds.add(lightningId);
            }

            createDownwardBeam(ringPoint, lightningIds);
        }

        // Close the ring between the last and first points
        double firstAngle = 0;
        // With 12 segments lastAngle is 330 degrees, so for radius 3 the closing arc runs from
        // center + (3, 0) to about center + (2.598, -1.5) in x and z.
        double lastAngle = 2 * Math.PI * (segments - 1) / segments;
        Vec3 firstPoint = new Vec3(
                center.f_82479_ + radius * Math.cos(firstAngle),
                center.f_82480_,
                center.f_82481_ + radius * Math.sin(firstAngle)
        );
        Vec3 lastPoint = new Vec3(
                center.f_82479_ + radius * Math.cos(lastAngle),
                center.f_82480_,
                center.f_82481_ + radius * Math.sin(lastAngle)
        );

        String closingId = ShinyBlockRender.addCustomRainbowPersistentArc(
                firstPoint,
                lastPoint,
                4,
                0.05F,
                0.08F,
                2.0F
        );
        lightningIds.add(closingId);

        return lightningIds;
    }

    private void createDownwardBeam(Vec3 start, List<String> lightningIds) {
        // The end point is start offset by (0, 5, 0) through m_82492_. The beam's ID goes into the
        // same list as the ring arcs, so it is removed along with them.
        Vec3 end = start.m_82492_(0, 5, 0);

        String lightningId = ShinyBlockRender.addCustomRainbowPersistentArc(
                start,
                end,
                8,
                0.1F,
                0.06F,
                3.0F
        );
        lightningIds.add(lightningId);
    }

    /**
     * Spoke angles use the same 2π·i/connections formula as the ring, so with 12 connections each
     * spoke starts on a ring vertex. Spokes from the height-0 ring lie level with center; the
     * others slope up or down to it.
     */
    private void createRingToCenterConnections(Vec3 ringCenter, Vec3 center, double radius, int connections, List<String> lightningIds) {
        for (int i = 0; i < connections; i++) {
            double angle = 2 * Math.PI * i / connections;
            double x = ringCenter.f_82479_ + radius * Math.cos(angle);
            double z = ringCenter.f_82481_ + radius * Math.sin(angle);
            Vec3 ringPoint = new Vec3(x, ringCenter.f_82480_, z);

            String lightningId = ShinyBlockRender.addCustomRainbowPersistentArc(
                    ringPoint,
                    center,
                    6,
                    0.08F,
                    0.1F,
                    2.5F
            );
            lightningIds.add(lightningId);
        }
    }

    private void startEntityDetection(Player player) {
        // Entity beams are built once per activation. Nothing here repeats the scan, so entities
        // that arrive or move later get no beam until the next activation.
        detectAndCreateEntityBeams(player);
    }

    private void stopEntityDetection(Player player) {
        UUID playerId = player.m_20148_();

        if (playerEntityLightningMap.containsKey(playerId)) {
            List<String> entityLightningIds = playerEntityLightningMap.get(playerId);
            for (String lightningId : entityLightningIds) {
                ShinyBlockRender.removeArc(lightningId);
            }
            playerEntityLightningMap.remove(playerId);
        }
    }

    private void detectAndCreateEntityBeams(Player player) {
        UUID playerId = player.m_20148_();
        Vec3 playerPos = player.m_146892_();

        // Old beam arcs must be removed before put replaces the map entry, since otherwise their
        // IDs would be lost.
        if (playerEntityLightningMap.containsKey(playerId)) {
            List<String> oldLightningIds = playerEntityLightningMap.get(playerId);
            for (String lightningId : oldLightningIds) {
                ShinyBlockRender.removeArc(lightningId);
            }
        }

        List<String> newLightningIds = new ArrayList<>();

        List<LivingEntity> nearbyEntities = player.m_9236_().m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(20.0D),
                entity -> entity != player
        );

        for (LivingEntity entity : nearbyEntities) {
            Vec3 entityPos = entity.m_146892_();

            Vec3 beamStart = findClosestRingPoint(playerPos, entityPos);

            // Each beam starts on the ring level nearest the entity. Its last argument is 4.0F
            // plus up to 2.0F at random, so it lies in [4.0, 6.0).
            String lightningId = ShinyBlockRender.addCustomRainbowArc(
                    beamStart,
                    entityPos,
                    10,
                    0.3F,
                    40,
                    0.15F,
                    4.0F + random.nextFloat() * 2.0F
            );
            newLightningIds.add(lightningId);
        }

        // When no entity is found, an empty list is stored, and stopEntityDetection later treats
        // it as nothing to remove.
        playerEntityLightningMap.put(playerId, newLightningIds);
    }

    // Picks the ring level nearest the entity's height and the ring point facing it
    private Vec3 findClosestRingPoint(Vec3 playerPos, Vec3 entityPos) {
        double[] ringHeights = {2.0D, 1.0D, 0.0D, -1.0D, -2.0D};
        double ringRadius = 3.0D;

        double minHeightDiff = Double.MAX_VALUE;
        double bestHeight = 0;

        // Heights are tried from +2 down to -2, and only a strictly smaller difference replaces
        // the best, so ties keep the higher level. For example, with player y 64 and entity y
        // 65.5, both +2 and +1 give 0.5, and +2 is chosen.
        for (double height : ringHeights) {
            double heightDiff = Math.abs(playerPos.f_82480_ + height - entityPos.f_82480_);
            if (heightDiff < minHeightDiff) {
                minHeightDiff = heightDiff;
                bestHeight = height;
            }
        }

        // The direction is normalised in three dimensions, but only its x and z are scaled by the
        // radius. The point therefore sits less than 3 away horizontally when the entity is above
        // or below: a direction of (0.6, 0.8, 0) gives an x offset of 1.8.
        Vec3 direction = entityPos.m_82546_(playerPos).m_82541_();
        return playerPos.m_82520_(
                direction.f_82479_ * ringRadius,
                bestHeight,
                direction.f_82481_ * ringRadius
        );
    }

    private void clearPlayerLightning(Player player) {
        UUID playerId = player.m_20148_();

        if (playerLightningMap.containsKey(playerId)) {
            List<String> lightningIds = playerLightningMap.get(playerId);
            for (String lightningId : lightningIds) {
                ShinyBlockRender.removeArc(lightningId);
            }
            playerLightningMap.remove(playerId);
        }

        stopEntityDetection(player);
    }
}

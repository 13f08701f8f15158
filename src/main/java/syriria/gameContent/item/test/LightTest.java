/*
 * An item that, on each call to m_7203_, finds living entities in a box grown by 10.0 around the
 * player, then either hurts them or draws white arcs to them, depending on the level's m_5776_
 * flag. m_7203_ always returns m_19090_ with the held stack, whatever happened in between.
 */
package syriria.gameContent.item.test;

import syriria.core.HealthHelper;
import syriria.unit.renderUnit.UniversalLightningRenderer;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LightTest extends Item {

    public LightTest(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);

        // Runs on both sides: the server deals the damage and the client draws the arcs
        renderLightningToNearbyEntities(player);

        return InteractionResultHolder.m_19090_(itemstack);
    }

    private void renderLightningToNearbyEntities(Player player) {
        // playerPos is read once and is the start point of every arc drawn below, including the
        // fallback arc.
        Vec3 playerPos = player.m_146892_();

        List<LivingEntity> nearbyEntities = player.m_9236_().m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(10.0D),
                entity -> entity != player
        );

        boolean clientSide = player.m_9236_().m_5776_();
        // When clientSide is false, each entity gets m_6469_ with 4.0F and then has its health set
        // to 0.0F through HealthHelper, and continue skips the arc. When it is true, no damage is
        // done and only arcs are added.
        for (LivingEntity entity : nearbyEntities) {
            if (!clientSide) {
                entity.m_6469_(entity.m_269291_().m_269425_(), 4.0F);
                HealthHelper.setHealthBypass(entity, 0.0F);
                continue;
            }
            Vec3 entityPos = entity.m_146892_();
            UniversalLightningRenderer.addWhiteArc(playerPos, entityPos);
        }

        // No targets: draw an arc along the look direction instead
        if (nearbyEntities.isEmpty() && clientSide) {
            Vec3 lookVec = player.m_20154_();
            // The fallback end point is playerPos plus five times the vector from m_20154_.
            Vec3 targetPos = playerPos.m_82549_(lookVec.m_82490_(5.0D));
            UniversalLightningRenderer.addWhiteArc(playerPos, targetPos);
        }
    }
}

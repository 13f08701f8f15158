/*
 * Spawn-egg item used on a block. On the server it creates a HeavyGuardEntity from the registered
 * type, places it one step from the clicked block toward the clicked face and adds it to the
 * level. It then uses up one egg unless the player's f_35937_ flag is set. On the client it only
 * returns SUCCESS.
 */
package syriria.gameContent.item.spwaEgg;

import syriria.gameContent.entity.host.HeavyGuard.HeavyGuardEntity;
import syriria.register.entityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Spawn egg of the Heavy Guard, the one Matured host.
 */
public class MaturedHigharmSpwaEgg extends Item {
    public MaturedHigharmSpwaEgg(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.m_5776_()) {
            return InteractionResult.SUCCESS;
        }
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        HeavyGuardEntity heavyGuard = entityRegister.HEAVY_GUARD.get().m_20615_(level);
        // x and z get 0.5 added so the guard stands centred in its block; y is used as is.
        heavyGuard.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        level.m_7967_(heavyGuard);
        Player player = context.m_43723_();
        // When no player is known (null), the egg is used up as well.
        if (player == null || !player.m_150110_().f_35937_) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}

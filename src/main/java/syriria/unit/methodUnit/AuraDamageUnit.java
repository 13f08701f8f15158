/*
 * Static area-of-effect helpers for an attacking LivingEntity. Each hurt method collects every
 * Entity in a cube of half-width range around the source and filters it in a fixed order: the
 * source itself, excluded players, Parasites when excludeSame is set, then anything not a
 * LivingEntity. It then sets a knockback vector, applies true damage through TrueHurtTargetUnit
 * and applies ordinary damage through m_6469_. The direction and cone variants add a facing test
 * built from the dot product of the source's look vector and the offset to the target. The
 * block-breaking methods walk the same cube of block positions, with the same cone test, and
 * remove blocks whose hardness is within a limit; the two combined methods run a cone attack first
 * and the matching block break second.
 */
package syriria.unit.methodUnit;

import syriria.gameContent.entity.baseEntity.Parasites;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AuraDamageUnit {
    private static boolean hasHitTarget = false;
    
    /**
     * Hurts and knocks back every qualifying living entity in the cube around the source, with no
     * facing test. The cube is not trimmed to a sphere: with range 4, a target 4 blocks off on
     * each axis (about 6.9 blocks away) is still hit. For each target, motion is set first, then
     * true damage runs when setHealthAmount > 0, then ordinary damage from the source runs when
     * damageAmount > 0. A zero or negative amount skips its step.
     */
    public static void doHurt(LivingEntity source,float range,Vec3 motion,float damageAmount,float setHealthAmount,boolean excludeSame,boolean healthCheck,boolean includePlayers){
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        
        // 获取搜索范围内的所有实体
        List<Entity> entities = level.m_45976_(Entity.class, 
            new AABB(center.f_82479_ - range, center.f_82480_ - range, center.f_82481_ - range,
                    center.f_82479_ + range, center.f_82480_ + range, center.f_82481_ + range));
        
        // Each filter ends with continue, so a rejected entity gets neither motion nor damage.
        // With includePlayers false, no Player is ever touched, whatever its other flags.
        for (Entity entity : entities) {
            // 跳过使用者本身
            if (entity == source) continue;
            
            // 检查玩家是否有GM效果或被排除
            if (entity instanceof Player player && (player.m_150110_().f_35937_ || player.m_5833_() || !includePlayers)) {
                continue;
            }
            
            // 检查是否排除同类
            if (excludeSame && entity instanceof Parasites) continue;
            
            // 确保是LivingEntity
            if (!(entity instanceof LivingEntity livingEntity)) continue;
            
            // 计算击退方向
            Vec3 direction = entity.m_20182_().m_82546_(source.m_20182_()).m_82541_();
            
            // 应用击退向量
            Vec3 actualMotion = new Vec3(
                direction.f_82479_ * motion.f_82479_,
                direction.f_82480_ + 1.0 * motion.f_82480_,
                direction.f_82481_ * motion.f_82481_);
            
            // 如果启用血量检查且目标血量不高于使用者，反转击退方向
            if (healthCheck && livingEntity.m_21223_() <= source.m_21223_()) {
                // With healthCheck on, a target whose health is at or below the source's gets the
                // whole vector negated. For example, direction (0.6, 0, 0.8) and motion (2, 0.5,
                // 2) give (1.2, 0.5, 1.6), which becomes (-1.2, -0.5, -1.6) and points back toward
                // the source and down.
                actualMotion = actualMotion.m_82548_(); // 反转向量
            }
            
            // The vertical part built above is direction.y plus motion.y, because 1.0 * binds only
            // to motion.y, so motion.y is added as a lift rather than scaled. The vector is handed
            // to m_20256_ before either damage call.
            entity.m_20256_(actualMotion);
            
            // 处理真实伤害
            if (setHealthAmount > 0) { TrueHurtTargetUnit.TrueHurt(livingEntity, setHealthAmount); }
            
            // 处理普通伤害
            if (damageAmount > 0) { livingEntity.m_6469_(livingEntity.m_269291_().m_269333_(source), damageAmount); }
        }
    }
    
    
    /**
     * Like doHurt, but keeps only targets in the source's front half (directionFlag 1) or back
     * half (directionFlag 0), judged on the horizontal plane; any other flag value affects
     * nothing. After damage, a target whose health is at or below zero is passed to m_6667_ with
     * the damage source from m_269264_.
     */
    public static void doHurtInDirection(LivingEntity source, float range, Vec3 motion, float damageAmount,float setHealthAmount, boolean excludeSame, boolean healthCheck, boolean includePlayers, int directionFlag) {
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        Vec3 lookDirection = source.m_20154_();
        
        // 获取水平视角方向（忽略高度）
        Vec3 horizontalLookDirection = new Vec3(lookDirection.f_82479_, 0, lookDirection.f_82481_).m_82541_();
        
        // 获取搜索范围内的所有实体
        List<Entity> entities = level.m_45976_(Entity.class, 
            new AABB(center.f_82479_ - range, center.f_82480_ - range, center.f_82481_ - range,
                    center.f_82479_ + range, center.f_82480_ + range, center.f_82481_ + range));
        
        for (Entity entity : entities) {
            // 跳过使用者本身
            if (entity == source) continue;
            
            // 检查玩家是否有GM效果或被排除
            if (entity instanceof Player player && (player.m_150110_().f_35937_ || player.m_5833_() || !includePlayers)) {
                continue;
            }
            
            // 检查是否排除同类
            if (excludeSame && entity instanceof Parasites) continue;
            
            // 确保是LivingEntity
            if (!(entity instanceof LivingEntity livingEntity)) continue;
            
            // 计算目标相对于使用者的方向向量（忽略高度）
            Vec3 toTarget = entity.m_20182_().m_82546_(source.m_20182_());
            // y is dropped from both vectors before the dot product, so a target 1 block ahead and
            // 5 blocks up still counts as straight ahead, with a dot of 1.
            Vec3 horizontalToTarget = new Vec3(toTarget.f_82479_, 0, toTarget.f_82481_).m_82541_();
            
            // 计算视角方向与目标方向的点积
            double dotProduct = horizontalLookDirection.m_82526_(horizontalToTarget);
            
            // 根据方向标志检查是否满足方向条件

            boolean shouldAffect = false;
            
            // Both tests are strict, so a target exactly to the side lands in neither half. For
            // example, look (1, 0, 0) and a target offset of (0, 0, 3) give a dot of 0, and the
            // target is skipped.
            if (directionFlag == 1 && dotProduct > 0) {
                // 只作用于前方
                shouldAffect = true;
            } else if (directionFlag == 0 && dotProduct < 0) {
                // 只作用于后方
                shouldAffect = true;
            }
            
            // 如果不在正确方向，跳过这个实体
            if (!shouldAffect) continue;
            
            // 计算击退方向
            Vec3 direction = toTarget.m_82541_();
            
            // 应用击退向量
            Vec3 actualMotion = new Vec3(
                direction.f_82479_ * motion.f_82479_,
                direction.f_82480_ + 1.0 * motion.f_82480_,
                direction.f_82481_ * motion.f_82481_);
            
            // 如果启用血量检查且目标血量不高于使用者，反转击退方向
            if (healthCheck && livingEntity.m_21223_() <= source.m_21223_()) {
                actualMotion = actualMotion.m_82548_();
            }
            
            // Knockback uses the direction from the full 3D offset rather than the flattened one
            // used for the facing test, so a target above the source carries that height in its y
            // component.
            entity.m_20256_(actualMotion);
            
            // 处理真实伤害
            if (setHealthAmount > 0) { TrueHurtTargetUnit.TrueHurt(livingEntity, setHealthAmount); }
            
            // 处理普通伤害
            if (damageAmount > 0) { livingEntity.m_6469_(livingEntity.m_269291_().m_269333_(source), damageAmount); }

            // This runs after both damage steps, so a target taken to zero or below by either step
            // is passed to m_6667_; doHurt, dohurthealthup and doHurtOnce have no such step.
            if (livingEntity.m_21223_() <= 0) livingEntity.m_6667_(livingEntity.m_269291_().m_269264_());
        }
    }
    
    /**
     * Cone version of doHurtInDirection. It keeps targets whose 3D direction from the source lies
     * within angle/2 of the look vector (flag 1) or of its reverse (flag 0); other flag values
     * affect nothing. Because height is not dropped here, looking up or down tilts the cone away
     * from targets on the same level.
     */
    public static void doHurtInDirectionWithAngle(LivingEntity source, float range, Vec3 motion, float damageAmount,float setHealthAmount, boolean excludeSame, boolean healthCheck, boolean includePlayers, int directionFlag, float angle) {
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        Vec3 lookDirection = source.m_20154_();
        
        // 计算角度的余弦值用于判断范围
        double cosAngle = Math.cos(Math.toRadians(angle / 2.0f));
        
        // 获取搜索范围内的所有实体
        List<Entity> entities = level.m_45976_(Entity.class, 
            new AABB(center.f_82479_ - range, center.f_82480_ - range, center.f_82481_ - range,
                    center.f_82479_ + range, center.f_82480_ + range, center.f_82481_ + range));
        
        for (Entity entity : entities) {
            // 跳过使用者本身
            if (entity == source) continue;
            
            // 检查玩家是否有GM效果或被排除
            if (entity instanceof Player player && (player.m_150110_().f_35937_ || player.m_5833_() || !includePlayers)) {
                continue;
            }
            
            // 检查是否排除同类
            if (excludeSame && entity instanceof Parasites) continue;
            
            // 确保是LivingEntity
            if (!(entity instanceof LivingEntity livingEntity)) continue;
            
            // 计算目标相对于使用者的方向向量
            Vec3 toTarget = entity.m_20182_().m_82546_(source.m_20182_()).m_82541_();
            
            // 计算视角方向与目标方向的点积
            double dotProduct = lookDirection.m_82526_(toTarget);
            
            // 根据方向标志检查是否满足方向条件
            boolean shouldAffect = false;
            
            // The threshold is the cosine of the cone's half-angle. For example, angle 90 gives
            // cos 45° ≈ 0.707, so a front target needs a dot above 0.707 and a back target needs a
            // dot below -0.707.
            if (directionFlag == 1 && dotProduct > cosAngle) {
                // 视角方向指向目标 且 夹角在范围内 - 作用于前方
                shouldAffect = true;
            } else if (directionFlag == 0 && dotProduct < -cosAngle) {
                // 视角方向背向目标 且 夹角在范围内 - 作用于后方
                shouldAffect = true;
            }
            
            // 如果不在正确方向，跳过这个实体
            if (!shouldAffect) continue;
            
            // 应用击退向量
            Vec3 actualMotion = new Vec3(
                toTarget.f_82479_ * motion.f_82479_,
                toTarget.f_82480_ + 1.0 * motion.f_82480_,
                toTarget.f_82481_ * motion.f_82481_);
            
            // 如果启用血量检查且目标血量不高于使用者，反转击退方向
            if (healthCheck && livingEntity.m_21223_() <= source.m_21223_()) {
                actualMotion = actualMotion.m_82548_();
            }
            
            // Knockback reuses toTarget directly: its x and z are scaled by motion.x and motion.z,
            // and motion.y is added to its y.
            entity.m_20256_(actualMotion);

            // 处理真实伤害
            if (setHealthAmount > 0) { TrueHurtTargetUnit.TrueHurt(livingEntity, setHealthAmount); }
            
            // 处理普通伤害
            if (damageAmount > 0) { livingEntity.m_6469_(livingEntity.m_269291_().m_269333_(source), damageAmount); }

            // Same zero-health step as doHurtInDirection, applied after both damage calls.
            if (livingEntity.m_21223_() <= 0) livingEntity.m_6667_(livingEntity.m_269291_().m_269264_());
        }
    }
    
    // 作用于使用者前方给定角度的锥形范围
    public static void doHurtInFrontCone(LivingEntity source, float range, Vec3 motion, float damageAmount, float setHealthAmount, boolean excludeSame, boolean healthCheck, boolean includePlayers, float angle) {
        // 前置生物前方范围，方向标志为1
        doHurtInDirectionWithAngle(source, range, motion, damageAmount, setHealthAmount, excludeSame, healthCheck, includePlayers, 1, angle);
    }

    // 作用于使用者后方给定角度的锥形范围
    public static void doHurtInBackCone(LivingEntity source, float range, Vec3 motion, float damageAmount, float setHealthAmount, boolean excludeSame, boolean healthCheck, boolean includePlayers, float angle) {
        // 前置生物后方范围，方向标志为0
        doHurtInDirectionWithAngle(source, range, motion, damageAmount, setHealthAmount, excludeSame, healthCheck, includePlayers, 0, angle);
    }
    
    /**
     * Breaks blocks at every integer position in the cube around the source, not trimmed to a
     * sphere. A block breaks only if it passes the block and fluid checks and its hardness lies in
     * 0..breakHardness.
     */
    public static void breakBlocksInSphere(LivingEntity source, float range, float breakHardness, boolean includeLiquids) {
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        
        // Returns before any block is read when the level's f_46443_ is set, so the call then
        // changes nothing.
        if (level.f_46443_) return;
        
        // Bounds are floored on both ends and the loops are inclusive. For example, center x 10.3
        // with range 2 gives x from 8 to 12, which is five columns; range 10 gives 21 per axis, or
        // 9261 positions.
        int minX = (int) Math.floor(center.f_82479_ - range);
        int minY = (int) Math.floor(center.f_82480_ - range);
        int minZ = (int) Math.floor(center.f_82481_ - range);
        int maxX = (int) Math.floor(center.f_82479_ + range);
        int maxY = (int) Math.floor(center.f_82480_ + range);
        int maxZ = (int) Math.floor(center.f_82481_ + range);
        
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    
                    BlockState state = level.m_8055_(pos);
                    // Blocks equal to Blocks.f_50752_, and states answering true to m_60795_, are
                    // skipped before any fluid or hardness check.
                    if (state.m_60734_() == Blocks.f_50752_ || state.m_60795_()) continue;
                    
                    FluidState fluidState = state.m_60819_();
                    // When includeLiquids is false, any state whose fluid state answers false to
                    // m_76178_ is left alone. When it is true, such states still face the hardness
                    // test.
                    if (!fluidState.m_76178_() && !includeLiquids) continue;
                    
                    float hardness = state.m_60800_(level, pos);
                    // A negative value from m_60800_ fails the hardness >= 0 test, so such blocks
                    // survive even with a very large breakHardness.
                    if (hardness >= 0 && hardness <= breakHardness) {
                        // The block is removed through m_46953_, with false as the second argument
                        // and the source as the entity.
                        level.m_46953_(pos, false, source);
                    }
                }
            }
        }
    }
    
    // 破坏使用者前方一定角度内范围的方块
    public static void breakBlocksInFrontCone(LivingEntity source, float range, float breakHardness, boolean includeLiquids, float angle) {
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        Vec3 lookDirection = source.m_20154_();
        
        // Same early return as breakBlocksInSphere; the look vector and cube bounds are computed
        // the same way.
        if (level.f_46443_) return;
        
        // 计算角度的余弦值用于判断范围
        double cosAngle = Math.cos(Math.toRadians(angle / 2.0f));
        
        // 计算范围边界
        int minX = (int) Math.floor(center.f_82479_ - range);
        int minY = (int) Math.floor(center.f_82480_ - range);
        int minZ = (int) Math.floor(center.f_82481_ - range);
        int maxX = (int) Math.floor(center.f_82479_ + range);
        int maxY = (int) Math.floor(center.f_82480_ + range);
        int maxZ = (int) Math.floor(center.f_82481_ + range);
        
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    // The offset runs from the source position to the block's centre (+0.5 on each
                    // axis). For example, a source at (0.5, 64, 0.5) looking along +x and block
                    // (3, 64, 0) give an offset of (3, 0.5, 0) and a dot of about 0.986, which is
                    // inside a 90-degree cone (threshold 0.707).
                    Vec3 toBlock = new Vec3(
                        pos.m_123341_() + 0.5 - center.f_82479_,
                        pos.m_123342_() + 0.5 - center.f_82480_,
                        pos.m_123343_() + 0.5 - center.f_82481_
                    ).m_82541_();
                    
                    // 计算方向点积
                    double dotProduct = lookDirection.m_82526_(toBlock);
                    
                    // 只处理前方范围内的方块
                    if (dotProduct <= cosAngle) continue;
                    
                    // The cone test runs before the block state is read, so positions outside the
                    // cone need no lookup.
                    BlockState state = level.m_8055_(pos);
                    if (state.m_60734_() == Blocks.f_50752_ || state.m_60795_()) continue;
                    
                    FluidState fluidState = state.m_60819_();
                    if (!fluidState.m_76178_() && !includeLiquids) continue;
                    
                    float hardness = state.m_60800_(level, pos);
                    if (hardness >= 0 && hardness <= breakHardness) {
                        level.m_46953_(pos, false, source);
                    }
                }
            }
        }
    }
    
    // 破坏使用者后方一定角度内范围的方块
    public static void breakBlocksInBackCone(LivingEntity source, float range, float breakHardness, boolean includeLiquids, float angle) {
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        // Negating the look vector lets the back cone reuse the front test, dot > cosAngle. That
        // equals dot < -cosAngle against the original look, which is the rule doHurtInBackCone
        // applies with flag 0.
        Vec3 lookDirection = source.m_20154_().m_82548_(); // 反向望向方向
        
        if (level.f_46443_) return;
        
        double cosAngle = Math.cos(Math.toRadians(angle / 2.0f));
        
        int minX = (int) Math.floor(center.f_82479_ - range);
        int minY = (int) Math.floor(center.f_82480_ - range);
        int minZ = (int) Math.floor(center.f_82481_ - range);
        int maxX = (int) Math.floor(center.f_82479_ + range);
        int maxY = (int) Math.floor(center.f_82480_ + range);
        int maxZ = (int) Math.floor(center.f_82481_ + range);
        
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    Vec3 toBlock = new Vec3(
                        pos.m_123341_() + 0.5 - center.f_82479_,
                        pos.m_123342_() + 0.5 - center.f_82480_,
                        pos.m_123343_() + 0.5 - center.f_82481_
                    ).m_82541_();
                    
                    // 计算方向点积
                    double dotProduct = lookDirection.m_82526_(toBlock);
                    
                    // 只处理后方范围内的方块
                    if (dotProduct <= cosAngle) continue;
                    
                    BlockState state = level.m_8055_(pos);
                    if (state.m_60734_() == Blocks.f_50752_ || state.m_60795_()) continue;
                    
                    FluidState fluidState = state.m_60819_();
                    if (!fluidState.m_76178_() && !includeLiquids) continue;
                    
                    float hardness = state.m_60800_(level, pos);
                    if (hardness >= 0 && hardness <= breakHardness) {
                        level.m_46953_(pos, false, source);
                    }
                }
            }
        }
    }
    
    // 在前方作用时同时破坏前方的方块和液体
    public static void doFrontConeAttackWithBlockBreak(LivingEntity source, float range, Vec3 motion, float damageAmount, float setHealthAmount, boolean excludeSame, boolean healthCheck, boolean includePlayers, float angle, float breakHardness, boolean includeLiquids) {
        // 执行前方区域伤害
        doHurtInFrontCone(source, range, motion, damageAmount, setHealthAmount, excludeSame, healthCheck, includePlayers, angle);
        
        // 破坏前方的方块和液体
        breakBlocksInFrontCone(source, range, breakHardness, includeLiquids, angle);
    }
    
    // 在后方作用时同时破坏后方的方块和液体
    public static void doBackConeAttackWithBlockBreak(LivingEntity source, float range, Vec3 motion, float damageAmount, float setHealthAmount, boolean excludeSame, boolean healthCheck, boolean includePlayers, float angle, float breakHardness, boolean includeLiquids) {
        // 执行后方区域伤害
        doHurtInBackCone(source, range, motion, damageAmount, setHealthAmount, excludeSame, healthCheck, includePlayers, angle);
        
        // 破坏后方的方块和液体
        breakBlocksInBackCone(source, range, breakHardness, includeLiquids, angle);
    }

    /**
     * Same filtering, knockback and damage as doHurt, plus an optional heal of the source before
     * any target is processed.
     */
    public static void dohurthealthup(LivingEntity source,float range,Vec3 motion,float damageAmount,float setHealthAmount,boolean excludeSame,boolean healthCheck,boolean includePlayers,float heal) {
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        
        // 获取搜索范围内的所有实体
        List<Entity> entities = level.m_45976_(Entity.class, 
            new AABB(center.f_82479_ - range, center.f_82480_ - range, center.f_82481_ - range,
                    center.f_82479_ + range, center.f_82480_ + range, center.f_82481_ + range));
        // Health is set to current plus heal through m_21153_, only when heal > 0 and m_6084_ is
        // true. It runs before the loop, so healthCheck compares targets against the raised
        // health: a source at 10 healed by 5 then reverses knockback for targets up to 15.
        if (heal > 0 && source.m_6084_() ){source.m_21153_(source.m_21223_() + heal);}
        for (Entity entity : entities) {
            // 跳过使用者本身
            if (entity == source) continue;
            
            // 检查玩家是否有GM效果或被排除
            if (entity instanceof Player player && (player.m_150110_().f_35937_ || player.m_5833_() || !includePlayers)) {
                continue;
            }
            
            if (excludeSame && entity instanceof Parasites) continue;
            
            if (!(entity instanceof LivingEntity livingEntity)) continue;
            
            Vec3 direction = entity.m_20182_().m_82546_(source.m_20182_()).m_82541_();
            
            Vec3 actualMotion = new Vec3(
                direction.f_82479_ * motion.f_82479_,
                direction.f_82480_ + 1.0 * motion.f_82480_,
                direction.f_82481_ * motion.f_82481_);
            
            if (healthCheck && livingEntity.m_21223_() <= source.m_21223_()) {
                actualMotion = actualMotion.m_82548_(); 
            }
            
            entity.m_20256_(actualMotion);
            
            // 处理真实伤害
            if (setHealthAmount > 0) { TrueHurtTargetUnit.TrueHurt(livingEntity, setHealthAmount); }
            
            // 处理普通伤害
            if (damageAmount > 0) { livingEntity.m_6469_(livingEntity.m_269291_().m_269333_(source), damageAmount); }
        }
    }

    /**
     * Same per-target work as doHurt. Returns true once at least one living entity passes the
     * filters and gets motion, even if both damage amounts are zero; returns false when the cube
     * holds no such entity.
     */
    public static boolean doHurtOnce(LivingEntity source,float range,Vec3 motion,float damageAmount,float setHealthAmount,boolean excludeSame,boolean healthCheck,boolean includePlayers,int coolDown) {
        Level level = source.m_9236_();
        Vec3 center = source.m_20182_();
        boolean hit = false;
        
        List<Entity> entities = level.m_45976_(Entity.class, 
            new AABB(center.f_82479_ - range, center.f_82480_ - range, center.f_82481_ - range,
                    center.f_82479_ + range, center.f_82480_ + range, center.f_82481_ + range));
        for (Entity entity : entities) {

            if (entity == source) continue;
            
            if (entity instanceof Player player && (player.m_150110_().f_35937_ || player.m_5833_() || !includePlayers)) {
                continue;
            }
            
            if (excludeSame && entity instanceof Parasites) continue;
            
            if (!(entity instanceof LivingEntity livingEntity)) continue;
            
            Vec3 direction = entity.m_20182_().m_82546_(source.m_20182_()).m_82541_();
            
            Vec3 actualMotion = new Vec3(
                direction.f_82479_ * motion.f_82479_,
                direction.f_82480_ + 1.0 * motion.f_82480_,
                direction.f_82481_ * motion.f_82481_);
            
            if (healthCheck && livingEntity.m_21223_() <= source.m_21223_()) {
                actualMotion = actualMotion.m_82548_(); 
            }
            
            entity.m_20256_(actualMotion);
            // hit is set after motion and before damage, so it reports targets reached, not damage
            // dealt.
            hit = true;
            
            // 处理真实伤害
            if (setHealthAmount > 0) { TrueHurtTargetUnit.TrueHurt(livingEntity, setHealthAmount); }
            
            // 处理普通伤害
            if (damageAmount > 0) {
                livingEntity.m_6469_(livingEntity.m_269291_().m_269333_(source), damageAmount);
                if (hasHitTarget && coolDown > 0) {}
            }

        }
    return hit;
    }
}

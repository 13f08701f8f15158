/*
 * Bare entity with empty overrides of m_8097_, m_7378_ and m_7380_, so it adds nothing in the
 * first and reads and writes nothing in the CompoundTag; entityRegisterUnit gives it NoopRenderer.
 */
package syriria.gameContent.entity.SkillEntity.Waveshock;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WaveShockEntity extends Entity {
    public WaveShockEntity(EntityType<? extends WaveShockEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}

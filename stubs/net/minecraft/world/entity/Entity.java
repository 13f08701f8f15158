// Stand-in for Minecraft 1.20.1: position, movement with gravity on the level's blocks, removal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private final SynchedEntityData entityData = new SynchedEntityData();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private Vec3 lookAngle = new Vec3(0, 0, 1);
    private float fallDistance;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /**
     * Writes only the subclass data, without the position, motion and UUID that Minecraft also
     * saves.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    /**
     * Reads only the subclass data, while Minecraft also restores position, motion and UUID.
     */
    public void m_20258_(CompoundTag tag) {
        m_7378_(tag);
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public SynchedEntityData m_20088_() {
        return entityData;
    }

    /**
     * A new factory each call, not the level's shared one.
     */
    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + type.height * 0.85, z);
    }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /**
     * Stored as set; Minecraft derives the look from the entity's rotation.
     */
    public Vec3 m_20154_() {
        return lookAngle;
    }

    public void setLookAngle(Vec3 lookAngle) {
        this.lookAngle = lookAngle.m_82541_();
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float m_20270_(Entity other) {
        return (float) m_20182_().m_82554_(other.m_20182_());
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    public void m_142687_(RemovalReason reason) {
        this.removalReason = reason;
    }

    public boolean m_6094_() {
        return false;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    /**
     * Moves by the delta movement; an entity falling onto a solid block lands on top of it, takes
     * its fall and loses most of its speed, one in the air falls and slows down.
     */
    public void m_8119_() {
        // Minecraft's Entity tick moves nothing; here every entity moves and falls.
        Vec3 d = deltaMovement;
        double nx = x + d.f_82479_, ny = y + d.f_82480_, nz = z + d.f_82481_;
        BlockPos feet = BlockPos.containing(nx, ny - 1.0E-4, nz);
        BlockState state = level.m_8055_(feet);
        if (d.f_82480_ <= 0 && !state.m_60795_() && state.m_60819_().m_76178_()) {
            ny = feet.m_123342_() + 1;
            if (fallDistance > 0) {
                m_142535_(fallDistance, 1.0F, m_269291_().m_269318_());
            }
            fallDistance = 0;
            d = new Vec3(d.f_82479_ * 0.6, 0, d.f_82481_ * 0.6);
        } else {
            fallDistance -= Math.min(0, d.f_82480_);
            d = new Vec3(d.f_82479_ * 0.91, d.f_82480_ - 0.08, d.f_82481_ * 0.91);
        }
        m_6034_(nx, ny, nz);
        deltaMovement = d;
    }

    public enum RemovalReason {
        KILLED
    }
}

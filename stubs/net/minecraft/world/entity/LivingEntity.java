// Stand-in for Minecraft 1.20.1: health kept in the entity data, attributes, effects, hands, death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    public static final EntityDataAccessor<Float> f_20961_ = new EntityDataAccessor<>();
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public int f_20919_;
    protected boolean f_20890_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type).createInstances();
        m_21153_(m_21233_());
    }

    @Override
    protected void m_8097_() {
        m_20088_().m_135381_(f_20961_, 1.0F);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            m_21153_(tag.m_128457_("Health"));
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", m_21223_());
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.get(attribute).m_22135_();
    }

    public float m_21223_() {
        return m_20088_().m_135370_(f_20961_);
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        m_20088_().m_135381_(f_20961_, Math.max(0, Math.min(health, m_21233_())));
    }

    public boolean m_21224_() {
        return m_21223_() <= 0;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No armor, absorption or invulnerability ticks here, so each server call takes the full
        // amount, unlike Minecraft.
        if (m_9236_().m_5776_() || m_21224_()) {
            return false;
        }
        m_21153_(m_21223_() - amount);
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        // Only sets the flag; Minecraft also drops loot and awards the kill here.
        this.f_20890_ = true;
    }

    public void m_5634_(float amount) {
        float health = m_21223_();
        if (health > 0) {
            m_21153_(health + amount);
        }
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // No jump boost reduction and no fall event here.
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    public boolean m_7301_(MobEffectInstance effect) {
        // Accepts every effect; Minecraft refuses poison and regeneration on undead.
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) {
            return false;
        }
        // Replaces any same effect, where Minecraft merges durations and amplifiers.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    protected void m_6153_() {
        // No client-side check, unlike Minecraft.
        if (++this.f_20919_ >= 20 && !m_213877_()) {
            m_142687_(RemovalReason.KILLED);
        }
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        if (m_21224_()) {
            m_6153_();
        }
    }
}

// Stand-in for Minecraft's LivingEntity: health, equipment, effects, hurt and death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import dev.architectury.event.events.common.EntityEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final float maxHealth;
    private float health;
    public float f_20883_, f_20884_;

    public LivingEntity(Level level, float maxHealth) {
        super(level, 0.6F, 1.8F);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public void m_21153_(float health) {
        this.health = Mth.m_14036_(health, 0.0F, maxHealth);
    }

    public void m_5634_(float amount) {
        if (health > 0) m_21153_(health + amount);
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean m_6087_() {
        return m_6084_();
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return m_147207_(effect, null);
    }

    /** Adds the effect when absent, or replaces one of lower amplifier, or of equal amplifier and shorter time. */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        MobEffectInstance old = effects.get(effect.effect);
        if (old != null && effect.amplifier <= old.amplifier
                && (effect.amplifier < old.amplifier || effect.duration <= old.duration)) {
            return false;
        }
        effects.put(effect.effect, effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobType m_6336_() {
        return MobType.DEFAULT;
    }

    /** Pushes this entity away from the direction (x, z) at the given speed. */
    public void m_147240_(double strength, double x, double z) {
        // This stub replaces motion outright with no upward push, whereas Minecraft also applies
        // knockback resistance and blends in part of the old motion.
        double length = Math.sqrt(x * x + z * z);
        if (length > 0) motion = new Vec3(-x / length * strength, 0, -z / length * strength);
    }

    public void m_21166_(EquipmentSlot slot) {
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // This stub has no armour, no invulnerability ticks and no knockback, so only the amount
        // left by the hurt event comes off health, unlike Minecraft.
        if (level.m_5776_() || m_21224_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        m_21153_(health - event.getAmount());
        if (m_21224_() && !EntityEvent.LIVING_DEATH.invoker().die(this, source).interruptsFurtherEvaluation()
                && !(this instanceof Player)) {
            m_146870_();
        }
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}

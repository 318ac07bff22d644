// Stand-in for Minecraft's Entity: position, box, rotation, fire, ticks and removal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected Level level;
    private final float width, height;
    private final UUID uuid = UUID.randomUUID();
    private final RandomSource random = new RandomSource();
    private double x, y, z;
    private float yRot, xRot;
    public int f_19797_, f_19802_, fireTicks;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19867_, f_19787_;
    public boolean removed, crouching;
    public Vec3 motion = new Vec3(0, 0, 0);

    public Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public Level m_9236_() {
        return level;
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

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public BlockPos m_20097_() {
        return BlockPos.containing(x, y - 0.2, z);
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20205_() {
        return width;
    }

    public float m_20206_() {
        return height;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + height * 0.85, z);
    }

    /**
     * This stub ignores partialTick and uses the current rotation, whereas Minecraft interpolates
     * the view angles with it.
     */
    public Vec3 m_20252_(float partialTick) {
        return Vec3.m_82498_(xRot, yRot);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20219_(Vec3 pos) {
        x = pos.f_82479_;
        y = pos.f_82480_;
        z = pos.f_82481_;
    }

    public double m_20275_(double x, double y, double z) {
        return m_20182_().m_82557_(new Vec3(x, y, z));
    }

    /**
     * This stub skips the fire-protection reduction that Minecraft applies to living entities
     * before it sets the fire time.
     */
    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6047_() {
        return crouching;
    }

    public boolean m_6087_() {
        return false;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public RandomSource m_217043_() {
        return random;
    }

    public UUID m_20148_() {
        return uuid;
    }

    /** Resets the fall distance; falling is not modelled, so there is nothing to reset. */
    public void m_183634_() {
    }

    public void tick() {
        f_19797_++;
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        // In this stub fire only counts down, whereas Minecraft also hurts a burning entity once a
        // second.
        if (fireTicks > 0) fireTicks--;
    }
}

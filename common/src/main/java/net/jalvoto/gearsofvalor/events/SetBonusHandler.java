/*
 * Applies the bonus of whichever full armor set a player wears, once per player per server tick.
 * onPlayerTick skips clients, dead players, spectators and players without a full set, then
 * dispatches to one tick method per set. Constant effects go through refresh, which only re-adds
 * an effect when it is missing, weaker or near its end. Arismas keeps its still-standing tracking
 * in the PlayerState object for that player, which is dropped on quit. Auras and procs are timed
 * by the player's own tick counter.
 */
package net.jalvoto.gearsofvalor.events;

import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.jalvoto.gearsofvalor.item.armor.ArmorSet;
import net.jalvoto.gearsofvalor.util.PlayerState;

/**
 * Per-player server tick that re-applies every active full-set bonus continuously and
 * fires the few timed / situational procs. Only runs for players in a server level.
 *
 * <p>Status effects are only re-applied when they are missing, weaker, or about to run
 * out ({@link #refresh}).
 */
public final class SetBonusHandler {

    /** How long a re-applied set effect lasts, in ticks. */
    private static final int AURA_DURATION = 60;
    /**
     * 20 * 60 = 1200 ticks, one minute at 20 ticks per second.
     */
    private static final int PALADIN_LAST_STAND_COOLDOWN = 20 * 60;

    private SetBonusHandler() {}

    public static void init() {
        TickEvent.PLAYER_POST.register(SetBonusHandler::onPlayerTick);
        // Drop per-player transient state when a player leaves, so it never leaks.
        PlayerEvent.PLAYER_QUIT.register(PlayerState::clear);
    }

    private static void onPlayerTick(Player player) {
        // Client-side ticks return here, so effects, damage and particles are driven only by the
        // server.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        if (!player.m_6084_() || player.m_5833_()) return;

        ArmorSet set = ArmorSet.wornBy(player);
        // Null means no full set is worn, so partial sets get no bonus.
        if (set == null) return;

        // True on every 20th tick of this player, so aura work runs once per second rather than
        // every tick.
        boolean pulse = player.f_19797_ % 20 == 0;
        switch (set) {
            case WOODLAND -> tickWoodland(level, player);
            case ARISMAS -> tickArismas(level, player, pulse);
            case PALADIN -> tickPaladin(level, player, pulse);
            case REAPER -> tickReaper(level, player, pulse);
        }
    }

    // ------------------------------------------------------------------ set bonuses

    /** Woodland — constant effects, a bonus while sneaking and a bonus on certain ground. */
    private static void tickWoodland(ServerLevel level, Player p) {
        refresh(p, MobEffects.f_19596_, 0);
        refresh(p, MobEffects.f_19603_, 0);

        // Extra effect while sneaking.
        if (p.m_6047_()) refresh(p, MobEffects.f_19609_, 0);

        // Extra effect while standing on one of the tagged ground blocks.
        BlockState ground = level.m_8055_(p.m_20097_());
        if (ground.m_204336_(BlockTags.f_144274_)
                || ground.m_204336_(BlockTags.f_13035_)
                || ground.m_204336_(BlockTags.f_13106_)) {
            refresh(p, MobEffects.f_19606_, 0);
        }
    }

    /** Arismas — a bonus effect when standing still, and a debuff aura on nearby enemies. */
    private static void tickArismas(ServerLevel level, Player p, boolean pulse) {
        PlayerState state = PlayerState.of(p);
        // Measured from the position stored on the previous tick and compared against 1.0E-4
        // below.
        double moved = p.m_20275_(state.lastX, state.lastY, state.lastZ);
        state.lastX = p.m_20185_();
        state.lastY = p.m_20186_();
        state.lastZ = p.m_20189_();
        // Any tick with movement at or above the threshold resets the count to zero.
        state.stillTicks = moved < 1.0E-4 ? state.stillTicks + 1 : 0;
        // The effect starts after 20 consecutive still ticks, one second, and refresh keeps it up
        // while the player stays put.
        if (state.stillTicks >= 20) {
            refresh(p, MobEffects.f_19605_, 0);
            if (pulse) {
                level.m_8767_(ParticleTypes.f_123809_,
                        p.m_20185_(), p.m_20186_() + 1.0, p.m_20189_(), 8, 0.4, 0.6, 0.4, 0.4);
            }
        }

        // The 40-tick debuff outlasts the 20-tick pulse interval, so an enemy staying within 5
        // blocks never loses it between pulses.
        if (pulse) {
            level.m_6443_(LivingEntity.class, p.m_20191_().m_82400_(5.0),
                            e -> e instanceof Enemy && e.m_6084_())
                    .forEach(m -> m.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, true)));
        }
    }

    /** Paladin — melee tank with an ally aura, a smite aura against undead and a last stand. */
    private static void tickPaladin(ServerLevel level, Player p, boolean pulse) {
        refresh(p, MobEffects.f_19606_, 0);
        refresh(p, MobEffects.f_19607_, 0);

        // Runs every 40 ticks of the player's own counter, independent of pulse.
        if (p.f_19797_ % 40 == 0) {
            level.m_6443_(Player.class, p.m_20191_().m_82400_(6.0),
                            a -> a != p && a.m_6084_() && !a.m_5833_())
                    .forEach(a -> refresh(a, MobEffects.f_19605_, 0));

            // Only entities whose mob type equals the compared constant take 3 damage attributed
            // to the player and are set alight for 3.
            level.m_6443_(LivingEntity.class, p.m_20191_().m_82400_(5.0),
                            e -> e.m_6084_() && e.m_6336_() == MobType.f_21641_)
                    .forEach(u -> {
                        u.m_6469_(level.m_269111_().m_269104_(p, p), 3.0F);
                        u.m_20254_(3);
                        level.m_8767_(ParticleTypes.f_123810_,
                                u.m_20185_(), u.m_20186_() + u.m_20206_() * 0.6, u.m_20189_(), 6, 0.25, 0.4, 0.25, 0.02);
                    });
        }

        // Last stand: a burst of effects below 30% health, gated by a cooldown on the chest piece.
        Item chestpiece = p.m_6844_(EquipmentSlot.CHEST).m_41720_();
        // With 20 max health this fires below 6 health; being checked every tick, the cooldown on
        // the chest item is what keeps it from firing again immediately.
        if (p.m_21223_() < p.m_21233_() * 0.3F
                && !p.m_36335_().m_41519_(chestpiece)) {
            p.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1, false, true, true));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 1, false, true, true));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 1, false, true, true));
            // The cooldown is keyed on the item type in the chest slot, so it holds for a minute
            // even if that piece is swapped for another of the same item.
            p.m_36335_().m_41524_(chestpiece, PALADIN_LAST_STAND_COOLDOWN);
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11739_, SoundSource.PLAYERS, 1.0F, 1.4F);
            level.m_8767_(ParticleTypes.f_123810_,
                    p.m_20185_(), p.m_20186_() + 1.0, p.m_20189_(), 40, 0.5, 0.8, 0.5, 0.10);
        }
    }

    /** Reaper — low-health bonus effects and a debuff aura on nearby enemies. */
    private static void tickReaper(ServerLevel level, Player p, boolean pulse) {
        // With 20 max health this applies at 8 health or less, and the effects simply lapse once
        // health rises above the line.
        if (p.m_21223_() <= p.m_21233_() * 0.4F) {
            refresh(p, MobEffects.f_19600_, 1);
            refresh(p, MobEffects.f_19596_, 0);
        }
        if (pulse) {
            level.m_6443_(LivingEntity.class, p.m_20191_().m_82400_(6.0),
                            e -> e instanceof Enemy && e.m_6084_())
                    .forEach(m -> m.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0, false, true)));
        }
    }

    /**
     * Re-applies {@code effect} as an ambient effect that lasts {@link #AURA_DURATION} ticks,
     * but only when it's missing, weaker, or about to lapse — so it isn't re-added every tick.
     */
    private static void refresh(LivingEntity entity, MobEffect effect, int amplifier) {
        MobEffectInstance current = entity.m_21124_(effect);
        // Skips when a stronger effect is present, or the same amplifier still has more than
        // AURA_DURATION - 20 = 40 ticks to run; a weaker effect is always overwritten.
        if (current != null
                && (current.m_19564_() > amplifier
                || (current.m_19564_() == amplifier && !current.m_267633_(AURA_DURATION - 20)))) {
            return;
        }
        // The 60-tick duration and the 40-tick threshold mean a steady effect is re-added roughly
        // every 20 ticks.
        entity.m_7292_(new MobEffectInstance(effect, AURA_DURATION, amplifier, true, false, false));
    }
}

/*
 * Transient per-player state that the combat, set bonus and Fury's Call code read and write on the
 * server. One object is kept per player until clear drops it when the player leaves.
 */
package net.jalvoto.gearsofvalor.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public final class PlayerState {

    private static final Map<UUID, PlayerState> STATES = new HashMap<>();

    /** Woodland thornroot: the level time from which it may trigger again. */
    public long thornrootReadyAt;
    /** Arismas: the position of the previous tick and how many ticks the player has stood still. */
    public double lastX, lastY, lastZ;
    public int stillTicks;
    /** Fury's Call: stored stacks and the level time of the last hit. */
    public int furyStacks;
    public long furyLastHit;

    private PlayerState() {
    }

    public static PlayerState of(Player player) {
        return STATES.computeIfAbsent(player.m_20148_(), id -> new PlayerState());
    }

    public static void clear(Player player) {
        STATES.remove(player.m_20148_());
    }
}

/*
 * Turns a Cursed Moonshard and a Pure Stone lying in a cauldron over a heat source into a Noble
 * Gem, checked from a server level tick hook. Every CHECK_INTERVAL ticks, onServerLevelTick
 * collects loose shards near each non-spectator player and passes each distinct block position to
 * tryRitual. tryRitual checks the block and the block beneath it, finds both ingredients in that
 * block space, consumes one of each, lowers the cauldron, plays effects and spawns the gem. No
 * state survives between scans.
 */
package net.jalvoto.gearsofvalor.events;

import dev.architectury.event.events.common.TickEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.jalvoto.gearsofvalor.registry.ItemRegistry;

/**
 * The purification ritual: a Cursed Moonshard and a Pure Stone lying inside a filled
 * cauldron over a heat source are turned into a Noble Gem.
 *
 * <p>The server periodically looks for loose shards near players and checks the
 * cauldron each shard rests in for a heat source and a Pure Stone.
 */
public final class RitualEventHandler {

    /**
     * A scan runs only when the level's tick count divides evenly by this, so at 10 it runs on
     * ticks 0, 10, 20 and so on, twice per second at 20 ticks per second.
     */
    private static final int CHECK_INTERVAL = 10;   // ticks between ritual scans
    /**
     * The player's bounding box is inflated by this on every side, so a shard up to 16 blocks away
     * along each axis is found.
     */
    private static final double SEARCH_RADIUS = 16.0;

    private RitualEventHandler() {}

    public static void init() {
        TickEvent.SERVER_LEVEL_POST.register(RitualEventHandler::onServerLevelTick);
    }

    private static void onServerLevelTick(ServerLevel level) {
        if (level.m_46467_() % CHECK_INTERVAL != 0) return;

        // Shared across all players in one scan, so a position reached from two nearby players, or
        // holding several shards, is tried at most once per scan.
        Set<BlockPos> handled = new HashSet<>();
        for (Player player : level.m_6907_()) {
            if (player.m_5833_()) continue;
            // Only bother scanning near players where a loose shard exists.
            List<ItemEntity> shards = level.m_6443_(ItemEntity.class,
                    player.m_20191_().m_82400_(SEARCH_RADIUS),
                    e -> e.m_6084_() && e.m_32055_().m_150930_(ItemRegistry.CURSED_MOONSHARD.get()));
            for (ItemEntity shard : shards) {
                BlockPos cauldron = shard.m_20183_();
                // add returns false when the position is already present, which skips the
                // duplicate.
                if (!handled.add(cauldron.m_7949_())) continue;
                tryRitual(level, cauldron);
            }
        }
    }

    private static void tryRitual(ServerLevel level, BlockPos cauldron) {
        BlockState state = level.m_8055_(cauldron);
        // A shard lying anywhere but inside the matching block is ignored here.
        if (!state.m_60713_(Blocks.f_152476_)) return;
        if (!isHeatSource(level.m_8055_(cauldron.m_7495_()))) return;

        AABB inside = new AABB(cauldron); // the cauldron's block space, where items rest
        ItemEntity shard = firstItem(level, inside, ItemRegistry.CURSED_MOONSHARD.get().m_7968_());
        ItemEntity stone = firstItem(level, inside, ItemRegistry.PURE_STONE.get().m_7968_());
        // Both ingredients are looked up again inside the block space, so the shard consumed may
        // not be the one that triggered this call.
        if (shard == null || stone == null) return;

        // Consume one of each and lower the cauldron's fill level.
        consumeOne(shard);
        consumeOne(stone);
        // Each scan yields at most one gem per cauldron; stacked ingredients are used one per scan
        // for as long as the cauldron and heat stay valid.
        LayeredCauldronBlock.m_153559_(state, level, cauldron);

        double cx = cauldron.m_123341_() + 0.5;
        double cy = cauldron.m_123342_() + 1.0;
        double cz = cauldron.m_123343_() + 0.5;
        level.m_5594_(null, cauldron, SoundEvents.f_11887_, SoundSource.BLOCKS, 1.0F, 1.2F);
        level.m_5594_(null, cauldron, SoundEvents.f_11772_, SoundSource.BLOCKS, 0.8F, 0.9F);
        level.m_8767_(ParticleTypes.f_123771_, cx, cy, cz, 10, 0.3, 0.3, 0.3, 0.02);
        level.m_8767_(ParticleTypes.f_123748_, cx, cy, cz, 20, 0.3, 0.3, 0.3, 0.05);

        // Spawn the Noble Gem above the cauldron.
        ItemEntity gem = new ItemEntity(level, cx, cy + 0.3, cz,
                new ItemStack(ItemRegistry.NOBLE_GEM.get()));
        gem.m_32010_(20);
        level.m_7967_(gem);
    }

    /**
     * A campfire counts only when CampfireBlock's own check on the state accepts it; the other
     * four blocks count whatever their state.
     */
    private static boolean isHeatSource(BlockState below) {
        return below.m_60713_(Blocks.f_50083_)
                || below.m_60713_(Blocks.f_50084_)
                || below.m_60713_(Blocks.f_49991_)
                || below.m_60713_(Blocks.f_50450_)
                || CampfireBlock.m_51319_(below);
    }

    private static ItemEntity firstItem(ServerLevel level, AABB box, ItemStack match) {
        List<ItemEntity> found = level.m_6443_(ItemEntity.class, box,
                e -> e.m_6084_() && ItemStack.m_41656_(e.m_32055_(), match));
        // Returns the first match in query order, or null when none is found, which tryRitual
        // treats as a missing ingredient.
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Lowers the stack by one and writes it back, or removes the entity when nothing is left: a
     * stack of 3 becomes 2, a stack of 1 removes the item entity.
     */
    private static void consumeOne(ItemEntity entity) {
        ItemStack stack = entity.m_32055_().m_41777_();
        stack.m_41774_(1);
        if (stack.m_41619_()) {
            entity.m_146870_();
        } else {
            entity.m_32045_(stack);
        }
    }
}

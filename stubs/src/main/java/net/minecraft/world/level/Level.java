// Stand-in for Minecraft's Level: blocks, entities, game time, ray casts and collision.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private final boolean clientSide;
    protected long gameTime;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public long m_46467_() {
        return gameTime;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.state());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * Always succeeds, while Minecraft's can refuse the entity and return false.
     */
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Plays no sound, unlike Minecraft.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    /** Walks the ray and stops where it enters the first solid block. */
    public HitResult m_45547_(ClipContext context) {
        // Samples every 0.05 blocks, ignoring the context's block, fluid and entity; Minecraft
        // traces each crossed block's shape.
        Vec3 from = context.from(), to = context.to();
        double length = Math.sqrt(from.m_82557_(to));
        for (double walked = 0; walked <= length; walked += 0.05) {
            Vec3 at = from.m_82549_(to.m_82546_(from).m_82490_(walked / length));
            BlockPos pos = BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_);
            if (m_8055_(pos).block().solid) {
                return new HitResult(HitResult.Type.BLOCK, new AABB(pos).clip(from, to));
            }
        }
        return new HitResult(HitResult.Type.MISS, to);
    }

    /** True when no solid block intersects the box. */
    public boolean m_45756_(Entity entity, AABB box) {
        // Checks only whole solid blocks; Minecraft also checks entities and the world border.
        for (int x = (int) Math.floor(box.minX()); x < Math.ceil(box.maxX()); x++) {
            for (int y = (int) Math.floor(box.minY()); y < Math.ceil(box.maxY()); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < Math.ceil(box.maxZ()); z++) {
                    if (m_8055_(new BlockPos(x, y, z)).block().solid) return false;
                }
            }
        }
        return true;
    }
}

// Stand-in for Minecraft's ServerLevel: the server's level, which ticks its entities.
package net.minecraft.server.level;

import java.util.List;

import dev.architectury.event.events.common.TickEvent;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public ServerLevel() {
        super(false);
    }

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    /**
     * The particles go nowhere in this stub, whereas Minecraft sends them to the players near the
     * point.
     */
    public void m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (entity.m_6084_()) entity.tick();
        }
        TickEvent.SERVER_LEVEL_POST.invoker().tick(this);
    }
}

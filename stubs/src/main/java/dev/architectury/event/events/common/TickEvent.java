// Stand-in for Architectury's TickEvent: after a player's tick, after a server level's tick.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.server.level.ServerLevel;

public interface TickEvent {
    Event<Player> PLAYER_POST = new Event<>(Player.class);
    Event<ServerLevelTick> SERVER_LEVEL_POST = new Event<>(ServerLevelTick.class);

    interface Player {
        void tick(net.minecraft.world.entity.player.Player player);
    }

    interface ServerLevelTick {
        void tick(ServerLevel level);
    }
}

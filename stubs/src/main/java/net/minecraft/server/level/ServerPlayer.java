// Stand-in for Minecraft's ServerPlayer: a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /**
     * This stub only moves and turns the player, while Minecraft's teleportTo also stops riding
     * and updates the client.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != this.level) {
            this.level.entities.remove(this);
            this.level = level;
            level.m_7967_(this);
        }
        m_20219_(new Vec3(x, y, z));
        setRot(yRot, xRot);
    }
}

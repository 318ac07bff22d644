// Stand-in for Minecraft's ProjectileUtil: the nearest entity a segment crosses.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {

    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSqr) {
        EntityHitResult nearest = null;
        double best = maxDistSqr;
        for (Entity entity : shooter.m_9236_().m_6443_(Entity.class, box, e -> e != shooter && filter.test(e))) {
            // This stub tests each entity's box as it is, whereas Minecraft first inflates the box
            // by 0.3, so hits here are stricter.
            Vec3 hit = entity.m_20191_().clip(from, to);
            if (hit != null && from.m_82557_(hit) <= best) {
                best = from.m_82557_(hit);
                nearest = new EntityHitResult(entity, hit);
            }
        }
        return nearest;
    }
}

/*
 * Registers a living-death listener that spawns one or two Unseen Soul items where a wither boss
 * dies. The drop happens only on the server side and never changes the outcome of the death event.
 */
package net.jalvoto.gearsofvalor.events;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.jalvoto.gearsofvalor.registry.ItemRegistry;

/**
 * Wither bosses drop Unseen Soul when defeated.
 */
public class WitherSoulDropHandler {

    public static void init() {
        EntityEvent.LIVING_DEATH.register((entity, source) -> {
            // The side check keeps a client-side death event from spawning a second drop.
            if (entity instanceof WitherBoss && !entity.m_9236_().m_5776_()) {
                // Drop 1-2 Unseen Soul
                int amount = 1 + entity.m_217043_().m_188503_(2);
                Level level = entity.m_9236_();
                ItemStack soul = new ItemStack(ItemRegistry.UNSEEN_SOUL.get(), amount);
                ItemEntity itemEntity = new ItemEntity(
                        level,
                        entity.m_20185_(),
                        entity.m_20186_(),
                        entity.m_20189_(),
                        soul
                );
                itemEntity.m_32010_(20);
                level.m_7967_(itemEntity);
            }
            // Passing lets the death and any other listeners proceed unchanged.
            return EventResult.pass();
        });
    }
}

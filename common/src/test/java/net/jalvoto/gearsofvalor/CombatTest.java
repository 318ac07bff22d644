/*
 * Checks each combat rule by spawning a player through ForgeHost with an optional sword id and a
 * full armor set, then landing hits and reading back health, effects, cooldowns and messages.
 * Expected health is written as starting health minus the computed damage, so each constant shows
 * the bonus under test. In these figures zombies start at 20 and spiders at 16.
 */
package net.jalvoto.gearsofvalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;

/**
 * JUnit builds a new instance for each test method by default, so every test gets its own level
 * and damage sources, and entities never carry over between tests.
 */
class CombatTest extends ForgeHost {
    final ServerLevel level = new ServerLevel();
    final DamageSources sources = level.m_269111_();

    @Test
    void swordModifierAppliesToMeleeHitsOnly() {
        ServerPlayer player = player(level, "harbringer");
        Zombie zombie = spawn(level, new Zombie(level), 2.5, 0.5);
        player.attack(zombie);
        // This second hit does not go through attack. The expected 20 - 9 - 10 counts 9 from the
        // swing and this call's bare 10, so the sword's change touches only the melee path.
        zombie.m_6469_(sources.m_269104_(player, player), 10);
        assertEquals(20 - 9 - 10, zombie.m_21223_(), 1e-4);
    }

    @Test
    void arismasBonusGrowsWithEnchantmentsUpTo25Percent() {
        ServerPlayer player = player(level, "heavens_fall");
        wear(player, "arismas_awakening");
        // No enchantments give the base 6 and three give 15 percent, consistent with 5 percent
        // each. Seven would reach 35 percent, but the test expects the 25 percent cap.
        float[] expected = {6, 6 * 1.15F, 6 * 1.25F};
        int[] enchantments = {0, 3, 7};
        for (int i = 0; i < 3; i++) {
            // Clearing the list and spawning a fresh spider each round keeps enchantment counts
            // and damage from piling up across rounds.
            player.m_21205_().m_41785_().clear();
            for (int e = 0; e < enchantments[i]; e++) player.m_21205_().m_41785_().add("enchantment" + e);
            Spider spider = spawn(level, new Spider(level), 2.5, 0.5);
            player.attack(spider);
            assertEquals(16 - expected[i], spider.m_21223_(), 1e-4);
        }
    }

    @Test
    void paladinCutsUndeadAttackersOnly() {
        ServerPlayer player = player(level, null);
        wear(player, "paladin");
        // Both attackers hit for 8. The zombie costs 6, from 20 to 14, while the spider costs the
        // full 8, from 14 to 6.
        player.m_6469_(sources.mobAttack(spawn(level, new Zombie(level), 1.5, 0.5)), 8);
        assertEquals(14, player.m_21223_(), 1e-4);
        player.m_6469_(sources.mobAttack(spawn(level, new Spider(level), 1.5, 0.5)), 8);
        assertEquals(6, player.m_21223_(), 1e-4);
    }

    @Test
    void thornrootSlowsAndHurtsAttackersOnceEvery80Ticks() {
        ServerPlayer player = player(level, null);
        wear(player, "woodland_spirit");
        Zombie zombie = spawn(level, new Zombie(level), 1.5, 0.5);
        player.m_6469_(sources.mobAttack(zombie), 2);
        // The first blow costs the zombie 2 and applies the effect at amplifier 3. The second, on
        // the same tick, does nothing because the trigger waits 80 ticks, and after tick(level,
        // 80) the third blow fires again.
        assertEquals(18, zombie.m_21223_(), 1e-4);
        assertEquals(3, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
        player.m_6469_(sources.mobAttack(zombie), 2);
        assertEquals(18, zombie.m_21223_(), 1e-4);
        tick(level, 80);
        player.m_6469_(sources.mobAttack(zombie), 2);
        assertEquals(16, zombie.m_21223_(), 1e-4);
    }

    @Test
    void reaperHealsMoreAtLowHealthAndNotOnInvulnerableVictims() {
        ServerPlayer player = player(level, "heavens_fall");
        wear(player, "reapers_embrace");
        Spider spider = spawn(level, new Spider(level), 2.5, 0.5);
        // At 8 health the 6-damage swing heals 25 percent, which is 1.5, and at 15 it heals 10
        // percent, which is 0.6. With the spider's f_19802_ at 11, the third swing heals nothing.
        player.m_21153_(8);
        player.attack(spider);
        assertEquals(8 + 6 * 0.25F, player.m_21223_(), 1e-4);
        player.m_21153_(15);
        player.attack(spider);
        assertEquals(15 + 6 * 0.1F, player.m_21223_(), 1e-4);
        spider.f_19802_ = 11;
        player.attack(spider);
        assertEquals(15 + 6 * 0.1F, player.m_21223_(), 1e-4);
    }

    @Test
    void deathsDoorSavesOncePerCooldownAndNeverFromTheVoid() {
        ServerPlayer player = player(level, null);
        wear(player, "reapers_embrace");
        player.m_21153_(5);
        Zombie zombie = spawn(level, new Zombie(level), 1.5, 0.5);
        // A 10-damage blow on 5 health would kill. The LIVING_DEATH listener from
        // GearsOfValorMod.init keeps the player alive at 6 with the effect at amplifier 3, sends
        // the message and puts the chestplate item on cooldown, so the next lethal blow goes
        // through.
        player.m_6469_(sources.mobAttack(zombie), 10);
        assertEquals(6, player.m_21223_(), 1e-4);
        assertEquals(3, player.m_21124_(MobEffects.f_19606_).m_19564_());
        assertEquals("message.gears_of_valor.deaths_door", ((MutableComponent) player.lastMessage).key);
        assertTrue(player.m_36335_().m_41519_(player.m_6844_(EquipmentSlot.CHEST).m_41720_()));
        player.m_6469_(sources.mobAttack(zombie), 10);
        assertTrue(player.m_21224_());

        ServerPlayer fallen = player(level, null);
        wear(fallen, "reapers_embrace");
        // Falling out of the world is excluded from the save: this player dies and no message is
        // sent.
        fallen.m_6469_(sources.fellOutOfWorld(), 100);
        assertTrue(fallen.m_21224_());
        assertNull(fallen.lastMessage);
    }
}

/*
 * Exercises each sword's melee effect and right-click ability. use() calls the held item's m_7203_
 * directly, and ForgeHost places the player at (0.5, 0.5) and targets at known distances.
 * Abilities that need a target or room run in a fresh ServerLevel so earlier entities and blocks
 * don't interfere. The checks cover when an ability fires and what it costs, the timing of Fury's
 * Call stacks, area radii, line of sight, teleport spots, and that every item and tooltip key
 * exists in the English language file.
 */
package net.jalvoto.gearsofvalor;

import static net.minecraft.world.InteractionResultHolder.Result.FAIL;
import static net.minecraft.world.InteractionResultHolder.Result.PASS;
import static net.minecraft.world.InteractionResultHolder.Result.SUCCESS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SwordsTest extends ForgeHost {
    final ServerLevel level = new ServerLevel();

    /**
     * Returns only the result kind and drops the stack from the holder.
     */
    static InteractionResultHolder.Result use(Player player, InteractionHand hand) {
        return player.m_21120_(hand).m_41720_().m_7203_(player.m_9236_(), player, hand).result();
    }

    @Test
    void rightClickFiresFromTheMainHandOnTheServerAndCostsOnlyWhenItFires() {
        ServerPlayer player = player(level, "harbringer");
        Item harbringer = item("harbringer");
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(harbringer));
        // The off hand and a client-side Level both PASS and put nothing on cooldown.
        assertEquals(PASS, use(player, InteractionHand.OFF_HAND));
        Player client = new Player(new Level(true));
        client.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(harbringer));
        assertEquals(PASS, use(client, InteractionHand.MAIN_HAND));
        assertFalse(player.m_36335_().m_41519_(harbringer));

        assertEquals(SUCCESS, use(player, InteractionHand.MAIN_HAND));
        assertTrue(player.m_36335_().m_41519_(harbringer));
        // Firing on the server succeeds, starts the cooldown and costs 3 durability.
        assertEquals(3, player.m_21205_().damage);

        ServerPlayer alone = player(new ServerLevel(), "heavens_fall");
        // In a fresh level with no other entities, Heaven's Fall has nothing to strike, so it
        // fails and charges neither cooldown nor durability.
        assertEquals(FAIL, use(alone, InteractionHand.MAIN_HAND));
        assertFalse(alone.m_36335_().m_41519_(item("heavens_fall")));
        assertEquals(0, alone.m_21205_().damage);
    }

    @Test
    void furyStacksRaiseDamageBurstOnTheFifthHitAndLapseAfter80Ticks() {
        ServerPlayer player = player(level, "furys_call");
        Zombie target = spawn(level, new Zombie(level), 1.5, 0.5);
        float[] damage = new float[8];
        for (int hit = 0; hit < 8; hit++) {
            if (hit == 6) tick(level, 80);
            if (hit == 7) tick(level, 81);
            // Health is reset before each swing, so damage[hit] is the damage of that swing alone.
            target.m_21153_(20);
            player.attack(target);
            damage[hit] = 20 - target.m_21223_();
            if (hit == 4) assertEquals(80, target.fireTicks);
            if (hit == 3) assertEquals(0, target.fireTicks);
        }
        // Hits 0 to 4 add 6 percent per stored stack, from 8 up to 9.92. The fifth hit sets 80
        // fire ticks, where hit 3 set none, and resets the stacks, so hit 5 deals the base 8. Hit
        // 6 comes after an 80-tick gap and still gets one stack, while hit 7, after 81 ticks, has
        // lost it.
        float[] expected = {8, 8 * 1.06F, 8 * 1.12F, 8 * 1.18F, 8 * 1.24F, 8, 8 * 1.06F, 8};
        assertArrayEquals(expected, damage, 1e-4F);
    }

    @Test
    void furyAbilityBuffsTheWielderMoreAtThreeStacksAndWeakensFoesWithinSix() {
        ServerPlayer player = player(level, "furys_call");
        Zombie foe = spawn(level, new Zombie(level), 4.5, 0.5);
        Wolf stray = spawn(level, new Wolf(level), 3.5, 0.5);
        stray.setTarget(player);
        Wolf pet = spawn(level, new Wolf(level), 2.5, 0.5);
        pet.owner = player;
        Zombie far = spawn(level, new Zombie(level), 9.5, 0.5);

        // At zero stacks the first use gives the wielder f_19600_ at amplifier 0 plus f_19596_.
        // The zombie 4 blocks away and the stray wolf 3 away that targets the player get f_19613_.
        // The owned wolf and the zombie 9 away do not, so the area reaches within 6 and spares the
        // player's pets.
        use(player, InteractionHand.MAIN_HAND);
        assertEquals(0, player.m_21124_(MobEffects.f_19600_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_19596_));
        assertTrue(foe.m_21023_(MobEffects.f_19613_) && stray.m_21023_(MobEffects.f_19613_));
        assertFalse(pet.m_21023_(MobEffects.f_19613_) || far.m_21023_(MobEffects.f_19613_));

        // Three hits on far build three stacks, and resetting its health keeps it alive; the next
        // use then raises the amplifier to 1.
        for (int hit = 0; hit < 3; hit++) {
            far.m_21153_(20);
            player.attack(far);
        }
        use(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21124_(MobEffects.f_19600_).m_19564_());
    }

    @Test
    void harbringerMarksPunishesMarkedTargetsAndItsAbilityStrikesFoesWithinFive() {
        ServerPlayer player = player(level, "harbringer");
        Zombie target = spawn(level, new Zombie(level), 1.5, 0.5);
        player.attack(target);
        assertTrue(target.m_21023_(MobEffects.f_19619_));
        player.attack(target);
        // The first swing marks the target and the second deals 9 × 1.2 = 10.8, leaving 20 − 9 −
        // 10.8 = 0.2.
        assertEquals(20 - 9 - 9 * 1.2F, target.m_21223_(), 1e-4);

        ServerLevel arena = new ServerLevel();
        ServerPlayer caster = player(arena, "harbringer");
        Zombie foe = spawn(arena, new Zombie(arena), 3.5, 0.5);
        Wolf pet = spawn(arena, new Wolf(arena), 2.5, 0.5);
        pet.owner = caster;
        // The foe 3 blocks away loses 6, is marked and gets x motion of 1.2 pointing away from the
        // caster. The test expects the owned wolf to end at 8.
        use(caster, InteractionHand.MAIN_HAND);
        assertEquals(14, foe.m_21223_(), 1e-4);
        assertEquals(1.2, foe.motion.f_82479_, 1e-6);
        assertTrue(foe.m_21023_(MobEffects.f_19619_));
        assertEquals(8, pet.m_21223_(), 1e-4);
    }

    @Test
    void heavensFallSmitesUndeadAndStrikesTheLookTargetUnlessAWallIsBetween() {
        ServerPlayer player = player(level, "heavens_fall");
        Zombie zombie = spawn(level, new Zombie(level), -3.5, 0.5);
        Spider spider = spawn(level, new Spider(level), -3.5, -3.5);
        player.attack(zombie);
        player.attack(spider);
        // The undead zombie takes 6 × 1.4 = 8.4, while the spider takes an unmodified 6, falling
        // from 16 to 10.
        assertEquals(20 - 6 * 1.4F, zombie.m_21223_(), 1e-4);
        assertEquals(10, spider.m_21223_(), 1e-4);

        ServerLevel arena = new ServerLevel();
        ServerPlayer caster = player(arena, "heavens_fall");
        // The target sits 10 blocks along z from the caster, which has its default rotation. The
        // ability deals the target 16 damage and 80 fire ticks, deals 8 to the spider one block
        // beside it, and spawns a visual-only lightning bolt on the target.
        Zombie target = spawn(arena, new Zombie(arena), 0.5, 10.5);
        Spider near = spawn(arena, new Spider(arena), 1.5, 10.5);
        assertEquals(SUCCESS, use(caster, InteractionHand.MAIN_HAND));
        assertEquals(4, target.m_21223_(), 1e-4);
        assertEquals(80, target.fireTicks);
        assertEquals(8, near.m_21223_(), 1e-4);
        assertTrue(arena.entities.stream().anyMatch(e -> e instanceof LightningBolt bolt && bolt.visualOnly
                && bolt.m_20182_().m_82557_(target.m_20182_()) < 1e-6));

        // A stone block at z 5, between caster and target, makes the next use fail without
        // touching the target.
        arena.setBlock(new BlockPos(0, 1, 5), Blocks.STONE.state());
        assertEquals(FAIL, use(caster, InteractionHand.MAIN_HAND));
        assertEquals(4, target.m_21223_(), 1e-4);
    }

    @Test
    void shadowStalkerHealsOnAKillAndWithersOtherwise() {
        ServerPlayer player = player(level, "shadow_stalker");
        player.m_21153_(10);
        Zombie victim = spawn(level, new Zombie(level), 1.5, 0.5);
        victim.m_21153_(1);
        player.attack(victim);
        assertEquals(14, player.m_21223_(), 1e-4);
        assertFalse(victim.m_21023_(MobEffects.f_19615_));
        Zombie survivor = spawn(level, new Zombie(level), 1.5, 0.5);
        player.attack(survivor);
        assertTrue(survivor.m_21023_(MobEffects.f_19615_));
        assertEquals(14, player.m_21223_(), 1e-4);
    }

    @Test
    void shadowStalkerBlinksBehindOrBesideTheLookTargetAndFacesIt() {
        ServerPlayer player = player(level, "shadow_stalker");
        Zombie target = spawn(level, new Zombie(level), 0.5, 10.5);
        target.setRot(-90, 0);
        // Each row holds x, z and yaw. The first blink lands at x -0.8, 1.3 from the target along
        // x, with yaw -90 like the target. Once stone at (-1, 0, 10) fills that spot, the second
        // lands at z 9.2, 1.3 short of the target on the caster's side, facing yaw 0.
        float[][] expected = {{-0.8F, 10.5F, -90}, {0.5F, 9.2F, 0}};
        for (float[] spot : expected) {
            // Position and rotation are reset each round, so only the placed stone changes the
            // outcome.
            player.m_20219_(new Vec3(0.5, 0, 0.5));
            player.setRot(0, 0);
            assertEquals(SUCCESS, use(player, InteractionHand.MAIN_HAND));
            assertEquals(spot[0], player.m_20185_(), 1e-4);
            assertEquals(spot[1], player.m_20189_(), 1e-4);
            assertEquals(spot[2], player.m_146908_(), 1e-3);
            level.setBlock(new BlockPos(-1, 0, 10), Blocks.STONE.state());
        }
        level.setBlock(new BlockPos(0, 0, 9), Blocks.STONE.state());
        level.setBlock(new BlockPos(0, 0, 12), Blocks.STONE.state());
        player.m_20219_(new Vec3(0.5, 0, 0.5));
        // With the candidate blocks at (0, 0, 9) and (0, 0, 12) also stone, the blink fails and
        // leaves the player at z 0.5.
        assertEquals(FAIL, use(player, InteractionHand.MAIN_HAND));
        assertEquals(0.5, player.m_20189_(), 1e-9);
    }

    @Test
    void tooltipsNameKeysThatTheLanguageFileHolds() throws IOException {
        String lang = new String(getClass().getResourceAsStream("/assets/gears_of_valor/lang/en_us.json").readAllBytes(),
                StandardCharsets.UTF_8);
        List<String> keys = new ArrayList<>(List.of("message.gears_of_valor.deaths_door"));
        Registry.of(Registries.f_256913_).entries.forEach((id, item) -> {
            keys.add("item.gears_of_valor." + id.path());
            List<Component> tooltip = new ArrayList<>();
            // Tooltips are built with a null level and flag, so every item's tooltip code must
            // accept both.
            item.m_7373_(item.m_7968_(), null, tooltip, null);
            tooltip.forEach(line -> keys.add(((MutableComponent) line).key));
            if (id.path().equals("furys_call")) assertArrayEquals(new Object[]{20}, ((MutableComponent) tooltip.get(4)).args);
            if (id.path().equals("noble_gem")) assertTrue(tooltip.isEmpty());
        });
        // The count is 1 message key + 28 item names + 4 × 5 sword lines + 4 × 18 armor lines =
        // 121 keys. Each is then searched for, with its quotes, in en_us.json.
        assertEquals(1 + 28 + 4 * 5 + 4 * (5 + 4 + 5 + 4), keys.size());
        for (String key : keys) assertTrue(lang.contains("\"" + key + "\""), key);
    }
}

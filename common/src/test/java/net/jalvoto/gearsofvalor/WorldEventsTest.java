/*
 * Drives the mod's world behaviour through a ServerLevel, using helpers inherited from ForgeHost
 * to create players, dress them in armor sets, spawn mobs, advance ticks and look up items. The
 * tests then check effects, health, block states and dropped items. Five of the eight tests call
 * tick for an exact number of ticks before asserting, so those counts are the thresholds being
 * tested. The ritual test builds its own levels; the others share the level field.
 */
package net.jalvoto.gearsofvalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import dev.architectury.event.events.common.PlayerEvent;
import net.jalvoto.gearsofvalor.item.armor.ArmorSet;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class WorldEventsTest extends ForgeHost {
    /**
     * Sits at cell 3 on the first axis. ritual puts the heat block at its m_7495_, (3, 0, 0), and
     * drops the inputs at (3.5, 1.2, 0.5), inside this block's column.
     */
    static final BlockPos CAULDRON = new BlockPos(3, 1, 0);
    final ServerLevel level = new ServerLevel();

    /**
     * Passes (x, y, 0.5) to m_20219_ before wear. For example, wearer("woodland_spirit", 0.5, 1)
     * shares x and z cell 0 with the dirt set at BlockPos (0, 0, 0).
     */
    ServerPlayer wearer(String set, double x, double y) {
        ServerPlayer player = player(level, null);
        player.m_20219_(new Vec3(x, y, 0.5));
        wear(player, set);
        return player;
    }

    @Test
    void aSetIsWornOnlyInFullAndIsChosenByTheHelmet() {
        ServerPlayer player = wearer("paladin", 0.5, 0);
        assertEquals(ArmorSet.PALADIN, ArmorSet.wornBy(player));
        // Emptying one slot of a full set is enough for wornBy to return null.
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertNull(ArmorSet.wornBy(player));
        wear(player, "paladin");
        // With all four pieces back, one helmet from another set also gives null, so a mixed
        // outfit counts as no set.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item("woodland_spirit_helmet")));
        assertNull(ArmorSet.wornBy(player));
    }

    @Test
    void woodlandGivesSpeedAndJumpInvisibilityWhenCrouchingAndResistanceOnTaggedGround() {
        ServerPlayer onDirt = wearer("woodland_spirit", 0.5, 1);
        ServerPlayer onStone = wearer("woodland_spirit", 5.5, 1);
        // Dirt lies under onDirt in x cell 0 and stone under onStone in x cell 5. Only this block
        // difference separates the two players.
        level.setBlock(new BlockPos(0, 0, 0), Blocks.DIRT.state());
        level.setBlock(new BlockPos(5, 0, 0), Blocks.STONE.state());
        tick(level, 1);
        assertTrue(onDirt.m_21023_(MobEffects.f_19596_) && onDirt.m_21023_(MobEffects.f_19603_));
        assertTrue(onDirt.m_21023_(MobEffects.f_19606_));
        // After one tick, onStone lacks f_19606_ while onDirt has it, and onDirt gains f_19609_
        // only once crouching is set.
        assertFalse(onStone.m_21023_(MobEffects.f_19606_) || onDirt.m_21023_(MobEffects.f_19609_));
        onDirt.crouching = true;
        tick(level, 1);
        assertTrue(onDirt.m_21023_(MobEffects.f_19609_));
    }

    @Test
    void arismasRegeneratesAfter20StillTicksAndSlowsEnemiesWithinFive() {
        ServerPlayer still = wearer("arismas_awakening", 0.5, 0);
        ServerPlayer moving = wearer("arismas_awakening", 20.5, 0);
        // From still at x 0.5, the zombies are 4 and 10 away along x. The moving player at 20.5 is
        // also 10 from far, so only near should get f_19597_.
        Zombie near = spawn(level, new Zombie(level), 4.5, 0.5);
        Zombie far = spawn(level, new Zombie(level), 10.5, 0.5);
        tick(level, 15);
        // Only the moving player gets a new Vec3 (z 0.5 to 1.5) halfway through. By the end it has
        // at most 15 unmoved ticks while still has 30, and only still may hold f_19605_.
        moving.m_20219_(new Vec3(20.5, 0, 1.5));
        tick(level, 15);
        assertTrue(still.m_21023_(MobEffects.f_19605_));
        assertFalse(moving.m_21023_(MobEffects.f_19605_));
        assertTrue(near.m_21023_(MobEffects.f_19597_));
        assertFalse(far.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void paladinAurasPulseEvery40TicksAndLastStandWaitsForItsCooldown() {
        ServerPlayer paladin = wearer("paladin", 0.5, 0);
        // The ally stands 3 from the paladin and wears no set.
        ServerPlayer ally = player(level, null);
        ally.m_20219_(new Vec3(3.5, 0, 0.5));
        Zombie undead = spawn(level, new Zombie(level), 2.5, 2.5);
        Spider spider = spawn(level, new Spider(level), 2.5, -1.5);
        // After 39 ticks nothing has happened yet. The ally lacks f_19605_, the zombie still reads
        // 20, and the 40th tick brings the pulse.
        tick(level, 39);
        assertFalse(ally.m_21023_(MobEffects.f_19605_));
        assertEquals(20, undead.m_21223_(), 1e-4);
        tick(level, 1);
        assertTrue(ally.m_21023_(MobEffects.f_19605_));
        // The zombie loses 3 (20 to 17) and gets a positive fireTicks; the spider reads 16 on the
        // same tick.
        assertEquals(17, undead.m_21223_(), 1e-4);
        assertTrue(undead.fireTicks > 0);
        assertEquals(16, spider.m_21223_(), 1e-4);
        assertTrue(paladin.m_21023_(MobEffects.f_19606_) && paladin.m_21023_(MobEffects.f_19607_));

        // After m_21153_(5) and one tick, f_19617_ appears with m_19564_ equal to 1.
        paladin.m_21153_(5);
        tick(level, 1);
        assertEquals(1, paladin.m_21124_(MobEffects.f_19617_).m_19564_());
        // Trace: f_19617_ is first given at tick 41. At tick 1240 (41 + 1199) it must be absent,
        // and at tick 1241, 1200 ticks after the first grant, it must be present again.
        tick(level, 1199);
        assertFalse(paladin.m_21023_(MobEffects.f_19617_));
        tick(level, 1);
        assertTrue(paladin.m_21023_(MobEffects.f_19617_));
    }

    @Test
    void reaperEmpowersAtLowHealthAndWeakensEnemiesWithinSix() {
        ServerPlayer low = wearer("reapers_embrace", 0.5, 0);
        low.m_21153_(8);
        ServerPlayer high = wearer("reapers_embrace", 30.5, 0);
        // Health 8 gets the effects and 9 does not, which pins the threshold between them.
        high.m_21153_(9);
        // The zombie is 5 from low along x and 25 from high, so only low can account for its
        // f_19613_.
        Zombie near = spawn(level, new Zombie(level), 5.5, 0.5);
        tick(level, 20);
        assertEquals(1, low.m_21124_(MobEffects.f_19600_).m_19564_());
        assertTrue(low.m_21023_(MobEffects.f_19596_));
        assertFalse(high.m_21023_(MobEffects.f_19600_));
        assertTrue(near.m_21023_(MobEffects.f_19613_));
    }

    /**
     * Uses a new ServerLevel for each setup so results never mix. It adds a player (null second
     * argument), sets the cauldron and the block under it, drops one cursed_moonshard and one
     * pure_stone, then runs 10 ticks.
     */
    ServerLevel ritual(BlockState cauldron, BlockState below) {
        ServerLevel world = new ServerLevel();
        player(world, null);
        world.setBlock(CAULDRON, cauldron);
        world.setBlock(CAULDRON.m_7495_(), below);
        for (String id : List.of("cursed_moonshard", "pure_stone")) {
            world.m_7967_(new ItemEntity(world, 3.5, 1.2, 0.5, new ItemStack(item(id))));
        }
        tick(world, 10);
        return world;
    }

    /**
     * Gives one Item per ItemEntity, in world.entities order, and skips other entities; stack
     * counts are dropped.
     */
    static List<Item> items(ServerLevel world) {
        return world.entities.stream().filter(ItemEntity.class::isInstance)
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    @Test
    void ritualMakesANobleGemOnlyInAWaterCauldronOverHeat() {
        BlockState water = new BlockState(Blocks.f_152476_, 3, false);
        // A state built with 3 over f_50083_ must turn both inputs into exactly one noble_gem, and
        // level() must fall from 3 to 2.
        ServerLevel overFire = ritual(water, Blocks.f_50083_.state());
        assertEquals(List.of(item("noble_gem")), items(overFire));
        assertEquals(2, overFire.m_8055_(CAULDRON).level());
        // Built with 1 over a CAMPFIRE whose third argument is true, the ritual still succeeds and
        // the block becomes plain Blocks.CAULDRON.
        ServerLevel lastLevel = ritual(new BlockState(Blocks.f_152476_, 1, false), new BlockState(Blocks.CAMPFIRE, 0, true));
        assertEquals(List.of(item("noble_gem")), items(lastLevel));
        assertEquals(Blocks.CAULDRON, lastLevel.m_8055_(CAULDRON).block());

        // Both failing setups must leave the inputs in dropping order: a CAMPFIRE with false as
        // third argument, and a Blocks.CAULDRON state over f_50083_.
        List<Item> untouched = List.of(item("cursed_moonshard"), item("pure_stone"));
        assertEquals(untouched, items(ritual(water, new BlockState(Blocks.CAMPFIRE, 0, false))));
        assertEquals(untouched, items(ritual(Blocks.CAULDRON.state(), Blocks.f_50083_.state())));
    }

    @Test
    void aWitherDropsOneOrTwoUnseenSouls() {
        for (int i = 0; i < 20; i++) {
            // Twenty withers, spaced 10 apart, each take 1000 from a fellOutOfWorld source through
            // m_6469_.
            spawn(level, new WitherBoss(level), i * 10, 0).m_6469_(level.m_269111_().fellOutOfWorld(), 1000);
        }
        // Every remaining entity is cast to ItemEntity, so the withers must be gone from
        // level.entities after the hit; 20 drops means one stack per wither.
        List<ItemStack> drops = level.entities.stream().map(e -> ((ItemEntity) e).m_32055_()).toList();
        assertEquals(20, drops.size());
        assertTrue(drops.stream().allMatch(stack -> stack.m_41720_() == item("unseen_soul")));
        // As a set, the counts must contain both 1 and 2 and nothing else across the 20 stacks.
        assertEquals(Set.of(1, 2), drops.stream().map(stack -> stack.count).collect(Collectors.toSet()));
    }

    @Test
    void quittingDropsThePlayersState() {
        ServerPlayer player = player(level, "furys_call");
        Zombie target = spawn(level, new Zombie(level), 1.5, 0.5);
        player.attack(target);
        // The invoker calls every PLAYER_QUIT listener. The target is then restored with
        // m_21153_(20), and the second attack must leave 12, an 8-point hit, so nothing the first
        // attack recorded for this player may carry over.
        PlayerEvent.PLAYER_QUIT.invoker().quit(player);
        target.m_21153_(20);
        player.attack(target);
        assertEquals(12, target.m_21223_(), 1e-4);
    }
}

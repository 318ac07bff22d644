/*
 * Provides the abstract sword base that turns vanilla swing and use callbacks into three hooks for
 * subclasses. m_7579_ forwards each hit to onHit only on server levels, and m_7203_ runs
 * useAbility on the server for main-hand use and, when it reports success, starts the cooldown and
 * costs 3 durability. The tooltip is built from translation keys derived from id. findLookTarget
 * and isFoe are shared targeting helpers that the subclasses call from their abilities.
 */
package net.jalvoto.gearsofvalor.item.weapons.weapons;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Shared core of the Gears of Valor swords. Each sword overrides a few hooks — a
 * passive damage tweak, an on-hit effect, and an active ability — while this class
 * handles the swing, cooldown and tooltip.
 */
public abstract class GearsSword extends SwordItem {

	/**
	 * Key fragment for the tooltip translation keys; for example "harbringer" gives
	 * item.gears_of_valor.harbringer.passive.
	 */
	private final String id;
	/**
	 * Cooldown length given to the player's cooldown tracker and shown, divided by 20, in the
	 * tooltip.
	 */
	private final int abilityCooldown;

	protected GearsSword(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties,
						 String id, int abilityCooldown) {
		super(tier, attackDamage, attackSpeed, properties);
		this.id = id;
		this.abilityCooldown = abilityCooldown;
	}

	// --- Hooks -----------------------------------------------------------

	/** Passive damage adjustment. */
	public float modifyDamage(ItemStack stack, LivingEntity target, LivingEntity attacker, float amount) {
		return amount;
	}

	/** Passive on-hit effect. Runs only server-side. */
	protected void onHit(ServerLevel level, ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	/** Active ability (right-click). Return {@code true} if it fired — cooldown starts then. */
	protected abstract boolean useAbility(ServerLevel level, ServerPlayer player, ItemStack stack);

	// --- Plumbing --------------------------------------------------------

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The superclass result is computed first and returned unchanged, so onHit cannot alter
		// it.
		boolean result = super.m_7579_(stack, target, attacker);
		// The callback can run on either side; this check limits onHit to server levels, which is
		// why onHit can take a ServerLevel.
		if (attacker.m_9236_() instanceof ServerLevel level) {
			onHit(level, stack, target, attacker);
		}
		return result;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Off-hand use passes without running the ability, so holding the sword in the off hand
		// never triggers it.
		if (hand != InteractionHand.MAIN_HAND) {
			return InteractionResultHolder.m_19098_(stack);
		}
		// On the client both checks fail and the method falls through to the pass result at the
		// end.
		if (level instanceof ServerLevel serverLevel && player instanceof ServerPlayer serverPlayer) {
			if (useAbility(serverLevel, serverPlayer, stack)) {
				// Cooldown and durability cost are applied only on success, so an ability that
				// declines to fire (for example, no target) can be retried at once.
				player.m_36335_().m_41524_(this, abilityCooldown);
				// The break callback names MAINHAND, which matches the hand in use because
				// off-hand use already returned above.
				stack.m_41622_(3, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
				return InteractionResultHolder.m_19090_(stack);
			} else {
				return InteractionResultHolder.m_19100_(stack);
			}
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		// The first four lines come from keys under this prefix; the last uses a shared key with
		// the cooldown as its argument.
		String base = "item.gears_of_valor." + id;
		tooltip.add(Component.m_237115_(base + ".passive").m_130940_(ChatFormatting.GOLD));
		tooltip.add(Component.m_237115_(base + ".passive.desc").m_130940_(ChatFormatting.GRAY));
		tooltip.add(Component.m_237115_(base + ".ability").m_130940_(ChatFormatting.AQUA));
		tooltip.add(Component.m_237115_(base + ".ability.desc").m_130940_(ChatFormatting.GRAY));
		// Integer division by 20 shows whole seconds: 240 shows 12, 250 also shows 12, and
		// anything below 20 shows 0.
		tooltip.add(Component.m_237110_("tooltip.gears_of_valor.cooldown", abilityCooldown / 20)
				.m_130940_(ChatFormatting.DARK_GRAY));
	}

	// --- Shared combat helpers ------------------------------------------

	/**
	 * The nearest living entity along the player's look ray, within {@code range}.
	 * Misses fall back to {@code null}.
	 */
	@Nullable
	protected static LivingEntity findLookTarget(Player player, double range) {
		// The ray starts at the eye position and runs along the look vector for range blocks.
		Vec3 eye = player.m_146892_();
		Vec3 look = player.m_20252_(1.0F);
		Vec3 end = eye.m_82549_(look.m_82490_(range));
		// Stop the ray at terrain so abilities can't reach through walls.
		HitResult block = player.m_9236_().m_45547_(new ClipContext(eye, end,
				ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		// If a block is hit, end moves to the hit point, so the entity search below is cut short
		// at the wall.
		if (block.m_6662_() != HitResult.Type.MISS) {
			end = block.m_82450_();
		}
		// The broad search box is the player's box swept along the full ray and padded by 1 block;
		// the exact test against the shortened end happens in m_37287_.
		AABB search = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(1.0);
		// The last argument is the squared distance to end, which keeps accepted hits no farther
		// than the block cut-off. The filter keeps only living entities that pass m_6087_, fail
		// m_5833_ and pass m_6084_.
		EntityHitResult hit = ProjectileUtil.m_37287_(player, eye, end, search,
				e -> e instanceof LivingEntity && e.m_6087_() && !e.m_5833_() && e.m_6084_(),
				eye.m_82557_(end));
		// Returns null both when nothing is hit and when the hit entity is not a LivingEntity.
		return hit != null && hit.m_82443_() instanceof LivingEntity living ? living : null;
	}

	/** True when {@code entity} is hostile to {@code player} (not tamed by them, and either an enemy or targeting them). */
	protected static boolean isFoe(Player player, Entity entity) {
		// The player itself, non-living entities and entities failing m_6084_ are never foes.
		if (entity == player || !(entity instanceof LivingEntity living) || !living.m_6084_()) {
			return false;
		}
		// A pet for which m_21830_(player) is true is excluded even if it is an Enemy or is
		// targeting the player.
		if (entity instanceof TamableAnimal pet && pet.m_21830_(player)) {
			return false;
		}
		// Otherwise a foe is any Enemy, or any Mob whose m_5448_ is this player; a non-Enemy mob
		// targeting someone else is not a foe.
		return entity instanceof Enemy
				|| (entity instanceof Mob mob && mob.m_5448_() == player);
	}
}

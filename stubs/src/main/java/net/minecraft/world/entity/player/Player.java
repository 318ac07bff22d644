// Stand-in for Minecraft's Player: cooldowns, messages, cloak and bob, its tick and its melee attack.
package net.minecraft.world.entity.player;

import dev.architectury.event.events.common.TickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public Component lastMessage;
    public boolean spectator;
    public double f_36102_, f_36103_, f_36104_, f_36105_, f_36106_, f_36075_;
    public float f_36099_, f_36100_;

    public Player(Level level) {
        super(level, 20.0F);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_5661_(Component message, boolean actionBar) {
        lastMessage = message;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        TickEvent.PLAYER_POST.invoker().tick(this);
    }

    /** A melee attack: 1 plus the main-hand sword's damage; when it lands, the item's hurtEnemy runs. */
    public boolean attack(LivingEntity target) {
        ItemStack weapon = m_21205_();
        // This stub adds no attack-strength scaling, critical hits or enchantment bonus, unlike
        // Minecraft.
        float damage = 1.0F + (weapon.m_41720_() instanceof SwordItem sword ? sword.attackDamage : 0.0F);
        if (!target.m_6469_(level.m_269111_().playerAttack(this), damage)) return false;
        if (!weapon.m_41619_()) weapon.m_41720_().m_7579_(weapon, target, this);
        return true;
    }
}

/*
 * Fabric mixin into LivingEntity's and Player's actuallyHurt (m_6475_; Player overrides it), where
 * Forge posts LivingHurtEvent; it passes each hit's amount through
 * GearsCombat.modifyIncomingDamage, as GearsModForge does.
 */
package net.cyvotra.gears_of_valor.fabric.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.jalvoto.gearsofvalor.combat.GearsCombat;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin({LivingEntity.class, Player.class})
public abstract class LivingEntityMixin {
    @ModifyVariable(method = "m_6475_", at = @At("HEAD"), argsOnly = true)
    private float gears_of_valor$modifyIncomingDamage(float amount, DamageSource source) {
        return GearsCombat.modifyIncomingDamage((LivingEntity) (Object) this, source, amount);
    }
}

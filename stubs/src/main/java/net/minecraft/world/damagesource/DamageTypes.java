// Stand-in for Minecraft's DamageTypes: the keys of the damage types the mod and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    public static final ResourceKey<DamageType> f_268464_ = new ResourceKey<>("mob_attack");
    public static final ResourceKey<DamageType> f_268566_ = new ResourceKey<>("player_attack");
    public static final ResourceKey<DamageType> f_268511_ = new ResourceKey<>("mob_attack_no_aggro");
    public static final ResourceKey<DamageType> THORNS = new ResourceKey<>("thorns");
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = new ResourceKey<>("indirect_magic");
    public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = new ResourceKey<>("fell_out_of_world");
}

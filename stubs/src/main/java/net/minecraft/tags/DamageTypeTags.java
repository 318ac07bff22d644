// Stand-in for Minecraft's DamageTypeTags: damage that bypasses invulnerability.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268738_ = new TagKey<>("bypasses_invulnerability", Set.of(DamageTypes.FELL_OUT_OF_WORLD));
}

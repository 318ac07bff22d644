// Stand-in for Minecraft's DamageType: named only through its keys in DamageTypes.
package net.minecraft.world.damagesource;

public class DamageType {
}

// Stand-in for Mixin's @Mixin: names the classes a mixin class is applied to.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}

// Stand-in for Mixin's @At: the point in the target method where an injector acts.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}

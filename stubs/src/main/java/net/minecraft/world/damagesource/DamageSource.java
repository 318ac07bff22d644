// Stand-in for Minecraft's DamageSource: a damage type, the direct entity and the one responsible.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity direct, Entity causing) {

    public Entity m_7639_() {
        return causing;
    }

    public Entity m_7640_() {
        return direct;
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.equals(key);
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return tag.members().contains(type);
    }
}

/*
 * A client renderer for armor models whose geometry, texture and animator are all located by one
 * name. Before each render, preRender looks for a "helmet" bone under the head bone and a "cape"
 * bone under the body bone. It enlarges the helmet and rotates the cape from the current entity's
 * movement.
 */
package net.jalvoto.gearsofvalor.item.armor.client;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.AzArmorRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererConfig;
import mod.azure.azurelib.render.armor.AzArmorRendererPipelineContext;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneContext;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.jalvoto.gearsofvalor.GearsOfValorMod;
import net.jalvoto.gearsofvalor.client.GearsItemAnimator;

import org.jetbrains.annotations.Nullable;

public class GearsArmorRenderer extends AzArmorRenderer {

    public static final float HELMET_SCALE = 1.17F;

    public GearsArmorRenderer(String name) {
        // For the name "x", this loads geo/armor/x.geo.json and textures/armor/x.png from the
        // mod's resources.
        super(AzArmorRendererConfig.builder(
                    GearsOfValorMod.modResource("geo/armor/" + name + ".geo.json"),
                    GearsOfValorMod.modResource("textures/armor/" + name + ".png")
                )
                .setAnimatorProvider(() -> new GearsItemAnimator("armor/", name))
                .setPrerenderEntry(GearsArmorRenderer::preRender)
                .build());
    }

    private static AzRendererPipelineContext<UUID, ItemStack> preRender(
        AzRendererPipelineContext<UUID, ItemStack> context) {
        // Other context types pass through unchanged, and the same context is always returned.
        if (context instanceof AzArmorRendererPipelineContext armorContext) {
            AzArmorBoneContext bones = armorContext.boneContext();
            AzBone helmet = child(bones.head, "helmet");
            if (helmet != null) {
                // Applies the same HELMET_SCALE on all three axes.
                helmet.updateScale(HELMET_SCALE, HELMET_SCALE, HELMET_SCALE);
            }
            AzBone cape = child(bones.body, "cape");
            if (cape != null) {
                poseCape(cape, armorContext.currentEntity(), context.partialTick());
            }
        }
        return context;
    }

    @Nullable
    private static AzBone child(@Nullable AzBone parent, String name) {
        // Searches only direct children and returns the first exact name match, so a missing
        // parent or bone leaves that part untouched.
        if (parent == null) return null;
        for (AzBone bone : parent.getChildBones()) {
            if (bone.getName().equals(name)) return bone;
        }
        return null;
    }

    // Swings the cape from the player's cloak movement, body rotation, walk bob and crouching
    private static void poseCape(AzBone cape, @Nullable Entity entity, float partialTick) {
        // This rest pose is used as is for non-player or null entities: 0.1 on X and 0 on Z.
        float rotX = 0.1F;
        float rotZ = 0.0F;
        if (entity instanceof Player player) {
            // Each axis takes the difference between two positions interpolated by partialTick,
            // giving a trailing offset.
            double dx = Mth.m_14139_(partialTick, player.f_36102_, player.f_36105_)
                    - Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_());
            double dy = Mth.m_14139_(partialTick, player.f_36103_, player.f_36106_)
                    - Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_());
            double dz = Mth.m_14139_(partialTick, player.f_36104_, player.f_36075_)
                    - Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_());

            // Converts degrees to radians; sin and the negated cos then split the offset into
            // components along and across the body's facing.
            float bodyRot = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_) * 0.017453292F;
            double sin = Mth.m_14031_(bodyRot);
            double cos = -Mth.m_14089_(bodyRot);

            // The clamps keep the swing bounded: lift runs from -6 to 32, swayX from 0 to 150 and
            // swayZ from -20 to 20.
            float lift = Mth.m_14036_((float) dy * 10.0F, -6.0F, 32.0F);
            float swayX = Mth.m_14036_((float) (dx * sin + dz * cos) * 100.0F, 0.0F, 150.0F);
            float swayZ = Mth.m_14036_((float) (dx * cos - dz * sin) * 100.0F, -20.0F, 20.0F);

            float bob = Mth.m_14179_(partialTick, player.f_36099_, player.f_36100_);
            // The walk bob adds up to 8 * bob, oscillating with the interpolated walk value times
            // 6.
            lift += Mth.m_14031_(Mth.m_14179_(partialTick, player.f_19867_, player.f_19787_) * 6.0F) * 8.0F * bob;
            if (player.m_6047_()) {
                lift += 10.0F;
            }

            // For example, swayX 150 and lift 10 give 0.1 - (0.75 + 0.25) = -0.9, while at rest
            // rotX stays 0.1; a swayZ of 20 gives a rotZ of about 0.11.
            rotX = rotX - (swayX / 200.0F + lift / 40.0F);
            rotZ = rotZ + swayZ / 180.0F;
        }
        cape.updateRotation(rotX, 0.0F, rotZ);
    }
}

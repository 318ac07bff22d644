/*
 * Checks the client renderers bound at start. Every item with an item or armor renderer must point
 * at a model, texture and animation file found under /assets on the test classpath, and must
 * register base_controller first. The paladin armor renderer's prerender step must scale the
 * helmet bone and tilt the cape bone according to the wearer, read straight off bones the test
 * builds itself.
 */
package net.jalvoto.gearsofvalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.armor.AzArmorRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererPipelineContext;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneContext;
import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class RenderersTest extends ForgeHost {
    final ServerLevel level = new ServerLevel();

    @Test
    void everyBoundRendererPointsAtResourcesTheModShips() {
        List<ResourceLocation> resources = new ArrayList<>();
        Registry.of(Registries.f_256913_).entries.values().forEach(item -> {
            AzItemRenderer sword = AzItemRendererRegistry.get(item);
            AzArmorRenderer armor = AzArmorRendererRegistry.get(item);
            // Items without either renderer, such as materials, add nothing.
            if (sword == null && armor == null) return;
            // When both renderers exist, the item renderer's config is used.
            Supplier<AzItemAnimator> animator = sword != null ? sword.config.animatorProvider : armor.config.animatorProvider;
            resources.add(sword != null ? sword.config.model : armor.config.model);
            resources.add(sword != null ? sword.config.texture : armor.config.texture);
            // The animation path is requested with the item's default stack.
            resources.add(animator.get().getAnimationLocation(item.m_7968_()));
            AzAnimationControllerContainer<ItemStack> controllers = new AzAnimationControllerContainer<>();
            animator.get().registerControllers(controllers);
            assertEquals("base_controller", controllers.get(0).name);
        });
        // 20 rendered items × 3 files each = 60.
        assertEquals(60, resources.size());
        for (ResourceLocation location : resources) {
            // Looks each path up as a classpath resource, so a missing file fails with its
            // location as the message.
            assertNotNull(getClass().getResource("/assets/" + location.namespace() + "/" + location.path()), location.toString());
        }
    }

    /**
     * Always uses the paladin chestplate renderer. Head and body bones may be null, as the last
     * call in the prerender test shows.
     */
    static void prerender(Entity wearer, AzBone head, AzBone body) {
        AzArmorRenderer renderer = AzArmorRendererRegistry.get(item("paladin_chestplate"));
        renderer.prerender(new AzArmorRendererPipelineContext(1.0F, new AzArmorBoneContext(head, body), wearer));
    }

    @Test
    void prerenderScalesTheHelmetAndSwingsTheCapeFromTheWearer() {
        Player player = new Player(level);
        player.f_36103_ = player.f_36106_ = 1.0;
        AzBone helmet = new AzBone("helmet"), cape = new AzBone("cape");
        prerender(player, new AzBone("head", helmet), new AzBone("body", cape));
        // A bone named helmet under head is scaled to 1.17 on each axis. A bone named cape under
        // body gets rotX lowered from the resting 0.1 by 10/40, with rotZ at 0.
        assertEquals(List.of(1.17F, 1.17F, 1.17F), List.of(helmet.scaleX, helmet.scaleY, helmet.scaleZ));
        assertEquals(0.1F - 10.0F / 40.0F, cape.rotX, 1e-6);
        assertEquals(0.0F, cape.rotZ, 1e-6);

        AzBone restingCape = new AzBone("cape");
        prerender(new Zombie(level), new AzBone("head"), new AzBone("body", restingCape));
        // A zombie wearer leaves the cape at rest: rotX 0.1 and no other rotation.
        assertEquals(List.of(0.1F, 0.0F, 0.0F), List.of(restingCape.rotX, restingCape.rotY, restingCape.rotZ));

        AzBone visor = new AzBone("visor"), trim = new AzBone("trim");
        prerender(player, new AzBone("head", visor), new AzBone("body", trim));
        // Bones with other names keep scale 1 and rotation 0, and null head and body bones must
        // not throw.
        prerender(player, null, null);
        assertEquals(List.of(1F, 1F, 1F, 0F, 0F, 0F), List.of(visor.scaleX, visor.scaleY, visor.scaleZ, trim.rotX, trim.rotY, trim.rotZ));
    }
}

/*
 * Checks the mod helmets' open flag, stored in the HELMET_OPEN data component, and how armor
 * pieces are drawn on the player. The toggle key is pressed on the client, while assertions read
 * the server player's own helmet stack, so they also prove the stack is changed in place. render
 * clears every slot, equips one stack, renders the local player and counts quads in the first
 * requested buffer. drawn counts vertices already sitting in the shared buffer for one armor
 * texture, so callers compare before and after. One test changes the hat and jacket model-part
 * options and restores them in a finally block.
 */
package net.dralalio.ProjectLegacy;

import static net.dralalio.ProjectLegacy.client.event.ModKeyMappings.HELMET_TOGGLE_KEY;
import static net.dralalio.ProjectLegacy.component.ModDataComponents.HELMET_OPEN;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.dralalio.ProjectLegacy.client.renderer.StormflyArmorRenderer;
import net.dralalio.ProjectLegacy.item.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import software.bernie.geckolib.animatable.GeoItem;

class HelmetArmorTest {
    @TempDir
    static Path gameDir;
    static Minecraft mc;

    @BeforeAll
    static void start() {
        mc = TestGame.start(gameDir);
    }

    /**
     * An absent component reads as false, so a new stack counts as closed.
     */
    static boolean open(ItemStack stack) {
        return stack.getOrDefault(HELMET_OPEN.get(), false);
    }

    static PlayerRenderer renderer() {
        return (PlayerRenderer) mc.getEntityRenderDispatcher().getRenderer(mc.player);
    }

    /**
     * Clears every slot first so gear left by earlier tests adds no quads. Armor goes to its own
     * slot, other items to the head, and four vertices make one quad.
     */
    static int render(ItemStack stack) {
        for (var slot : EquipmentSlot.values()) mc.player.setItemSlot(slot, ItemStack.EMPTY);
        mc.player.setItemSlot(stack.getItem() instanceof ArmorItem armor ? armor.getEquipmentSlot() : HEAD, stack);
        var buffers = new MultiBufferSource.BufferSource();
        renderer().render(mc.player, 0, 0, new PoseStack(), buffers, 0xF000F0);
        return buffers.builder(buffers.requested().get(0)).vertices().size() / 4;
    }

    /**
     * Looks up the main buffer source's builder for that texture's cutout render type. No builder
     * yet means nothing was drawn with it, which counts as 0.
     */
    static int drawn(String texture) {
        var builder = mc.renderBuffers().bufferSource().builder(RenderType.entityCutoutNoCull(
                ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/armor/" + texture + ".png")));
        return builder == null ? 0 : builder.vertices().size();
    }

    @Test
    void bTogglesHelmetOnServer() {
        var server = TestGame.serverPlayer();
        var helmet = new ItemStack(ModItems.RAGE_HELMET);
        // The client wears a separate stack of the same item, and the key press acts on the
        // server's stack.
        mc.player.setItemSlot(HEAD, new ItemStack(ModItems.RAGE_HELMET));
        server.setItemSlot(HEAD, helmet);
        TestGame.press(HELMET_TOGGLE_KEY);
        assertTrue(open(helmet));
        assertSame(helmet, server.getItemBySlot(HEAD));
        TestGame.press(HELMET_TOGGLE_KEY);
        assertFalse(open(helmet));
    }

    @Test
    void onlyModHelmetsToggle() {
        var server = TestGame.serverPlayer();
        var helmet = new ItemStack(ModItems.STORMFLY_HELMET);
        server.setItemSlot(HEAD, helmet);
        // Neither a diamond nor an empty head on the client toggles anything. The server helmet
        // opens only after the press made while the client wears the mod helmet.
        for (ItemStack worn : List.of(new ItemStack(Items.DIAMOND), ItemStack.EMPTY, new ItemStack(ModItems.STORMFLY_HELMET))) {
            assertFalse(open(helmet));
            mc.player.setItemSlot(HEAD, worn);
            TestGame.press(HELMET_TOGGLE_KEY);
        }
        assertTrue(open(helmet));
        var diamond = new ItemStack(Items.DIAMOND);
        server.setItemSlot(HEAD, diamond);
        // A plain item on the server head gets no flag and is not replaced.
        TestGame.press(HELMET_TOGGLE_KEY);
        assertFalse(open(diamond));
        assertSame(diamond, server.getItemBySlot(HEAD));
    }

    @Test
    void modHelmetHidesLayersWhileDrawn() {
        // The same render gives 6 quads in the first buffer with a mod helmet but 12 with a plain
        // item. The test reads the gap as player layers hidden under the helmet.
        assertEquals(6, render(new ItemStack(ModItems.RAGE_HELMET)));
        assertEquals(12, render(new ItemStack(Items.DIAMOND)));
    }

    @Test
    void openHelmetHatAndRestoreFollowOptions() {
        ItemStack stack = null;
        for (var piece : List.of(ModItems.RAGE_HELMET, ModItems.STORMFLY_HELMET)) {
            stack = new ItemStack(piece);
            stack.set(HELMET_OPEN.get(), true);
            // An open helmet is expected to draw 7 quads, one more than a closed mod helmet.
            assertEquals(7, render(stack));
        }
        // With hat and jacket turned off in the options, the open helmet draws 6. Hat and jacket
        // stay hidden while sleeves and pants show, and the finally block restores both options
        // because mc is shared.
        mc.options.toggleModelPart(PlayerModelPart.HAT, false);
        mc.options.toggleModelPart(PlayerModelPart.JACKET, false);
        try {
            assertEquals(6, render(stack));
            var model = renderer().getModel();
            assertFalse(model.hat.visible || model.jacket.visible);
            assertTrue(model.leftSleeve.visible && model.rightSleeve.visible && model.leftPants.visible && model.rightPants.visible);
        } finally {
            mc.options.toggleModelPart(PlayerModelPart.HAT, true);
            mc.options.toggleModelPart(PlayerModelPart.JACKET, true);
        }
    }

    @Test
    void piecesDrawnOnWearerByTheirRenderers() {
        for (var piece : List.of(ModItems.RAGE_HELMET, ModItems.RAGE_CHESTPLATE, ModItems.RAGE_LEGGINGS, ModItems.RAGE_BOOTS,
                ModItems.STORMFLY_HELMET, ModItems.STORMFLY_CHESTPLATE, ModItems.STORMFLY_LEGGINGS, ModItems.STORMFLY_BOOTS)) {
            String id = piece.getId().getPath();
            // Helmets have a texture named after their id. Other pieces share the set's texture,
            // so rage_chestplate checks rage_armor.
            String texture = id.endsWith("helmet") ? id : id.split("_")[0] + "_armor";
            int before = drawn(texture);
            render(new ItemStack(piece));
            assertTrue(drawn(texture) > before, id);
        }
        // The Stormfly renderer's static arm bones are expected to carry these names.
        assertEquals("bipedLeftArm", StormflyArmorRenderer.armorLeftArm.getName());
        assertEquals("bipedRightArm", StormflyArmorRenderer.armorRightArm.getName());
    }

    @Test
    void helmetControllerFollowsFlag() {
        for (var piece : List.of(ModItems.RAGE_HELMET, ModItems.STORMFLY_HELMET)) {
            ItemStack stack = new ItemStack(piece);
            var controller = ((GeoItem) piece.get()).getAnimatableInstanceCache().getManagerForId(0)
                    .getAnimationControllers().get("helmet");
            for (String name : List.of("close", "open", "close")) {
                render(stack);
                assertEquals(name, controller.getCurrentAnimation().animation().name());
                // The flag is flipped after each render, so the controller should read close, then
                // open after the flag is set true, then close again.
                stack.set(HELMET_OPEN.get(), name.equals("close"));
            }
        }
    }
}

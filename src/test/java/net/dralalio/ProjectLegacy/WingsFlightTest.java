/*
 * Tests wing chest items: gliding, the rage brake key, camera sway and shake, the HUD slot, and
 * wing animations, mostly on the one client player p. Brake state lives in static
 * PlayerPhysicsEvents counters shared across tests. Tests therefore call reset, which releases the
 * key and ticks until the cooldown reaches zero, before relying on a fresh brake. fly puts a
 * player into a glide with a chosen pitch and vertical speed, and brake does a fly, holds the key
 * for one tick and releases it.
 */
package net.dralalio.ProjectLegacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.dralalio.ProjectLegacy.client.event.ModKeyMappings;
import net.dralalio.ProjectLegacy.client.event.PlayerPhysicsEvents;
import net.dralalio.ProjectLegacy.item.ModItems;
import software.bernie.geckolib.animatable.GeoItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WingsFlightTest {
    @TempDir
    static Path gameDir;
    static Minecraft mc;
    static LocalPlayer p;
    /**
     * plain is a chestplate without wings, used as the negative case throughout.
     */
    static Item rage, storm, plain;

    @BeforeAll
    static void start() {
        mc = TestGame.start(gameDir);
        p = mc.player;
        rage = ModItems.RAGE_WINGS.get();
        storm = ModItems.STORMFLY_WINGS.get();
        plain = ModItems.RAGE_CHESTPLATE.get();
    }

    /**
     * Equips the chest item, leaves the ground and tries to start gliding. It sets pitch, a yaw of
     * -90 and motion (0.1, dy, 0.2), and returns the player as its own type so a new LocalPlayer
     * can be built inline.
     */
    static <P extends Player> P fly(P pl, Item chest, double pitch, double dy) {
        pl.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chest));
        pl.setOnGround(false);
        pl.tryToStartFallFlying();
        pl.setXRot((float) pitch);
        pl.setYRot(-90);
        pl.setDeltaMovement(0.1, dy, 0.2);
        return pl;
    }

    /**
     * Sets the key's held state directly; no click is queued.
     */
    static void key(boolean down) {
        KeyMapping.set(ModKeyMappings.RAGE_BRAKE_KEY.getKey(), down);
    }

    /**
     * After a fresh brake this loop may run the full 600-tick cooldown.
     */
    static void reset() {
        key(false);
        while (PlayerPhysicsEvents.getCooldownTicks() > 0) mc.tick();
    }

    static void brake() {
        reset();
        // Rage wings at pitch 30 falling at 1 block per tick, a case the other tests show does
        // brake.
        fly(p, rage, 30, -1);
        key(true);
        mc.tick();
        key(false);
    }

    static GuiGraphics hud() {
        // A 427 by 240 GuiGraphics that records its blits and fills for comparison.
        GuiGraphics g = new GuiGraphics(427, 240);
        mc.gui.render(g, DeltaTracker.ZERO);
        return g;
    }

    static String anim(Item item) {
        // Renders the player once so the item's controller updates, then reads the controller
        // named "controller" from cache id 0.
        mc.getEntityRenderDispatcher().getRenderer(p).render(p, 0, 0, new PoseStack(), mc.renderBuffers().bufferSource(), 0xF000F0);
        return ((GeoItem) item).getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers()
                .get("controller").getCurrentAnimation().animation().name();
    }

    @Test
    void wingsGlideButNotThePlainChestplate() {
        for (Item wings : List.of(rage, storm)) {
            // A separate player per item leaves p untouched. Gliding must still hold after one
            // tick, while the plain chestplate never starts it.
            LocalPlayer a = fly(new LocalPlayer(mc.level, "A"), wings, 0, 0);
            a.tick();
            assertTrue(a.isFallFlying());
        }
        assertFalse(fly(new LocalPlayer(mc.level, "A"), plain, 0, 0).isFallFlying());
    }

    @Test
    void brakeDiveThenCooldown() {
        brake();
        var m = p.getDeltaMovement();
        // One brake tick should turn motion from (0.1, -1, 0.2) into (0.6, 0.28, 0.2). It should
        // also start 10 flap ticks and a 600-tick cooldown.
        assertEquals(0.6, m.x, 1e-6);
        assertEquals(0.28, m.y, 1e-6);
        assertEquals(0.2, m.z, 1e-6);
        assertEquals(10, PlayerPhysicsEvents.getActiveFlapTicks());
        assertEquals(600, PlayerPhysicsEvents.getCooldownTicks());
        // Braking lasts through nine more ticks and ends on the tenth, leaving 590 cooldown ticks.
        for (int i = 0; i < 9; i++) mc.tick();
        assertTrue(PlayerPhysicsEvents.isBraking);
        mc.tick();
        assertFalse(PlayerPhysicsEvents.isBraking);
        assertEquals(590, PlayerPhysicsEvents.getCooldownTicks());
        fly(p, rage, 30, -1);
        key(true);
        mc.tick();
        key(false);
        // A second brake during the cooldown leaves the fall speed at -1.
        assertEquals(-1, p.getDeltaMovement().y);
    }

    @Test
    void noBrakeWhenSlowLookingUpOrOtherPlayer() {
        reset();
        key(true);
        fly(p, rage, 30, -0.5);
        mc.tick();
        // With the key held, a fall of only 0.5 gives no brake. At pitch 15 a fall of 1 gives none
        // either.
        assertEquals(-0.5, p.getDeltaMovement().y);
        fly(p, rage, 15, -1);
        mc.tick();
        assertEquals(-1, p.getDeltaMovement().y);
        LocalPlayer other = fly(new LocalPlayer(mc.level, "A"), storm, 30, -1);
        other.tick();
        // Another player gliding with the same setup is unaffected, since only p is checked for
        // the key.
        assertEquals(-1, other.getDeltaMovement().y);
        fly(p, storm, 30, -1);
        mc.tick();
        key(false);
        // Stormfly wings brake too, giving the same 0.28 upward speed.
        assertEquals(0.28, p.getDeltaMovement().y, 1e-6);
    }

    @Test
    void cameraSwaysAndShakes() {
        Camera cam = mc.gameRenderer.getMainCamera();
        reset();
        fly(p, rage, 30, -1);
        cam.setup(p, 0);
        // Gliding at -1 sways the camera roll by sin(tickCount × 0.5) × 0.3. With motion (0, -0.5,
        // 0) the roll drops to 0.
        assertEquals((float) Math.sin(p.tickCount * 0.5f) * 0.3f, cam.getRoll(), 1e-5);
        p.setDeltaMovement(0, -0.5, 0);
        cam.setup(p, 0);
        assertEquals(0, cam.getRoll());
        brake();
        // Five ticks into the ten-tick brake, the camera shakes on pitch, yaw and roll using sin
        // and cos of tickCount × 1.2.
        for (int i = 0; i < 5; i++) mc.tick();
        cam.setup(p, 0);
        float s = (float) Math.sin(p.tickCount * 1.2f) * 0.5f;
        assertEquals(30 + s * 0.12f, cam.getXRot(), 1e-5);
        assertEquals(-90 + (float) Math.cos(p.tickCount * 1.2f) * 0.06f, cam.getYRot(), 1e-5);
        assertEquals(s * 0.15f, cam.getRoll(), 1e-5);
        fly(p, plain, 30, -1);
        cam.setup(p, 0);
        assertEquals(0, cam.getRoll());
    }

    @Test
    void hudDrawsSlotAndCooldownShade() {
        brake();
        // After 300 of the 600 cooldown ticks, the shade is expected to cover 8 of the icon's 16
        // pixels, from y 81 to 89, in translucent black. The wings are swapped to Stormfly after a
        // rage brake and the shade still shows.
        for (int i = 0; i < 300; i++) mc.tick();
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(storm));
        GuiGraphics g = hud();
        String t = "projectlegacy:textures/item/";
        // The 22-pixel slot frame sits 3 pixels up and left of the 16-pixel icon.
        assertEquals(List.of(new GuiGraphics.Blit(ResourceLocation.parse(t + "widgets.png"), 397, 70, 0, 0, 22, 22, 22, 22),
                new GuiGraphics.Blit(ResourceLocation.parse(t + "wing_widgets.png"), 400, 73, 0, 0, 16, 16, 16, 16)), g.blits);
        assertEquals(List.of(new GuiGraphics.Fill(400, 81, 416, 89, 0x90000000)), g.fills);
        reset();
        assertTrue(hud().fills.isEmpty());
    }

    @Test
    void hudNoDrawCases() {
        fly(p, rage, 0, 0);
        // A gliding player with wings gets the two slot blits. Hidden GUI, spectator mode, a plain
        // chestplate and a null player each draw none.
        assertEquals(2, hud().blits.size());
        mc.options.hideGui = true;
        assertTrue(hud().blits.isEmpty());
        mc.options.hideGui = false;
        p.setGameMode(GameType.SPECTATOR);
        assertTrue(hud().blits.isEmpty());
        p.setGameMode(GameType.SURVIVAL);
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(plain));
        assertTrue(hud().blits.isEmpty());
        mc.player = null;
        assertTrue(hud().blits.isEmpty());
        // p is put back because later tests reach the player through mc.
        mc.player = p;
    }

    @Test
    void wingAnimations() {
        p.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.RAGE_LEGGINGS.get()));
        for (Item wings : List.of(rage, storm)) {
            reset();
            // Each step is "animation pitch dy". For example, "dive 31 -.41" expects dive, while
            // "flying 40 -.4" at a steeper pitch but slower fall expects flying. "brake -26 0" and
            // "flying -25 0" mark the pitch edge between those two names.
            for (String step : ("boost 0 .41,flying 0 .4,flying 30 -1,flying 40 -.4,dive 31 -.41,dive 16 -.16,flying 15 -1,"
                    + "dive 31 -.41,flying 40 -.15,dive 31 -.41,boost 31 .41,flying 16 -.16,brake -26 0,flying -25 0").split(",")) {
                String[] v = step.split(" ");
                fly(p, wings, Double.parseDouble(v[1]), Double.parseDouble(v[2]));
                assertEquals(v[0], anim(wings), step);
            }
            brake();
            fly(p, wings, 40, -1);
            // During a real brake the wings keep the brake animation even at pitch 40, while the
            // worn leggings stay idle. One tick on the ground returns the wings to idle.
            assertEquals("brake", anim(wings));
            assertEquals("idle", anim(ModItems.RAGE_LEGGINGS.get()));
            p.setOnGround(true);
            mc.tick();
            assertEquals("idle", anim(wings));
        }
    }
}

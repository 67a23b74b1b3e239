/*
 * Exercises the hell blade against one client and server started once for the class. The tests
 * cover use toggling, the retract key, attack damage per state, fire on hit, a light block that
 * follows the held blade, and what the renderer draws per state. Blade state lives in the stack's
 * custom data as two booleans, Activated and Retracted; set writes them from letters and flags
 * reads them back. All tests share the server player sp, so tests that depend on held items first
 * fill both hands with hold.
 */
package net.dralalio.ProjectLegacy;

import static net.minecraft.core.component.DataComponents.CUSTOM_DATA;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.dralalio.ProjectLegacy.client.event.ModKeyMappings;
import net.dralalio.ProjectLegacy.item.ModItems;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HellBladeTest {
    /**
     * JUnit fills this static field with a fresh directory for the class, and it serves as the
     * game directory.
     */
    @TempDir static Path gameDir;
    static Minecraft mc;
    static ServerPlayer sp;

    @BeforeAll
    static void start() {
        mc = TestGame.start(gameDir);
        sp = TestGame.serverPlayer();
    }

    /**
     * Copies the existing tag so other custom-data keys survive, then overwrites both flags; "AR"
     * sets both, "" clears both. It mutates and returns the same stack so calls can be chained.
     */
    static ItemStack set(ItemStack s, String flags) {
        var tag = s.getOrDefault(CUSTOM_DATA, CustomData.EMPTY).copyTag();
        tag.putBoolean("Activated", flags.contains("A"));
        tag.putBoolean("Retracted", flags.contains("R"));
        s.set(CUSTOM_DATA, CustomData.of(tag));
        return s;
    }

    /**
     * Missing keys read as false. The trailing space separates readings in concatenated strings,
     * so an active, unretracted blade gives "A ".
     */
    static String flags(ItemStack s) {
        var tag = s.getOrDefault(CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return (tag.getBoolean("Activated") ? "A" : "") + (tag.getBoolean("Retracted") ? "R" : "") + " ";
    }

    /**
     * Returns the main-hand stack so a caller can build and hold a blade in one expression.
     */
    static ItemStack hold(ItemStack main, ItemStack off) {
        sp.setItemInHand(MAIN_HAND, main);
        sp.setItemInHand(OFF_HAND, off);
        return main;
    }

    static ItemStack blade() {
        return new ItemStack(ModItems.HELL_BLADE.get());
    }

    @Test
    void useToggles() {
        ItemStack s = hold(blade(), ItemStack.EMPTY), c = blade();
        // The first use succeeds and sets Activated ("SUCCESSA "). The second succeeds and clears
        // it ("SUCCESS ").
        String seen = s.use(sp.level(), sp, MAIN_HAND).getResult() + flags(s) + s.use(sp.level(), sp, MAIN_HAND).getResult() + flags(s);
        // With only Retracted set, use is expected to fail and leave "R ". The item should still
        // report a cooldown after these uses.
        seen += set(s, "R").use(sp.level(), sp, MAIN_HAND).getResult() + flags(s) + sp.getCooldowns().isOnCooldown(s.getItem());
        mc.player.setItemInHand(MAIN_HAND, c);
        // A client-side use is expected to return SUCCESS but leave the client stack's flags
        // empty. Only two sounds, ignite then off, are expected on the server level.
        seen += c.use(mc.level, mc.player, MAIN_HAND).getResult() + flags(c);
        assertEquals("SUCCESSA SUCCESS FAILR trueSUCCESS [projectlegacy:item.hell_blade.ignite, projectlegacy:item.hell_blade.off]",
                seen + sp.level().playedSounds.stream().map(p -> p.sound().getLocation()).toList());
    }

    /**
     * Sends the key through one client tick, then reads the stack's flags.
     */
    static String press(ItemStack s) {
        TestGame.press(ModKeyMappings.RETRACT_KEY);
        return flags(s);
    }

    @Test
    void retractKey() {
        ItemStack s = hold(set(blade(), "A"), ItemStack.EMPTY);
        // From "A" a press is expected to give "R". From "AR" it gives "A".
        String seen = press(s) + press(set(s, "AR"));
        // An extra click is queued, so the next tick handles two presses and the blade is expected
        // to end with neither flag.
        KeyMapping.click(ModKeyMappings.RETRACT_KEY.getKey());
        // With spikes in the main hand, the press leaves the off-hand blade at "A ". The middle "
        // " is the flags of the spikes stack that hold returned.
        assertEquals("R A   A ", seen + press(s) + press(hold(new ItemStack(ModItems.SPIKES.get()), set(s, "A"))) + flags(s));
    }

    @Test
    void attackDamage() {
        ItemStack s = blade();
        String seen = "";
        for (String flags : List.of("", "A", "AR")) {
            // The same stack is reused because set overwrites both flags each round. The expected
            // attack damage amounts are 6.0 for "", 5.0 for "A" and 1.0 for "AR".
            for (var e : set(s, flags).getAttributeModifiers().modifiers()) seen += e.attribute() == Attributes.ATTACK_DAMAGE ? e.modifier().amount() + " " : "";
        }
        assertEquals("6.0 5.0 1.0 ", seen);
    }

    @Test
    void hitIgnites() {
        ItemStack s = hold(blade(), ItemStack.EMPTY);
        var g = new Guardian(sp.level());
        sp.attack(g);
        set(s, "AR");
        sp.attack(g);
        // Hits with an inactive blade and with a retracted one leave the guardian unlit. Only the
        // active, extended blade is expected to set it on fire.
        String seen = g.isOnFire() + " ";
        set(s, "A");
        sp.attack(g);
        assertEquals("false true", seen + g.isOnFire());
    }

    static String look() {
        // Runs one server tick so the blade's block updates land before sampling. The two samples
        // are the block one above the feet at x 0 and x 5: '.' is air, 'L' is a light block, 'X'
        // is anything else.
        mc.getSingleplayerServer().tickServer(() -> true);
        String seen = "";
        for (int x : new int[] {0, 5}) {
            var state = sp.level().getBlockState(new BlockPos(x, 65, 0));
            seen += state.isAir() ? '.' : state.equals(Blocks.LIGHT.defaultBlockState()) ? 'L' : 'X';
        }
        return seen + " ";
    }

    @Test
    void lightFollowsBlade() {
        ItemStack s = set(blade(), "A");
        hold(ItemStack.EMPTY, s);
        sp.setPos(0.5, 64, 0.5);
        String seen = look();
        // Moving to x 5 should move the light and clear it behind, giving ".L".
        sp.setPos(5.5, 64, 0.5);
        seen += look();
        set(s, "");
        seen += look();
        hold(set(s, "A"), ItemStack.EMPTY);
        seen += look();
        // A solid block at the old spot is not replaced. Walking back gives "LX" rather than
        // moving the light into the dirt.
        sp.level().setBlock(new BlockPos(5, 65, 0), Blocks.DIRT.defaultBlockState(), 3);
        sp.setPos(0.5, 64, 0.5);
        seen += look();
        var players = mc.getSingleplayerServer().getPlayerList();
        // Removing the player is expected to clear the light at x 0 (".X"). The player is re-added
        // because sp is shared with the class's other tests.
        players.remove(sp);
        seen += look();
        players.placeNewPlayer(sp);
        assertEquals("L. .L .. .L LX .X ", seen);
    }

    /**
     * Renders the stack into a fresh buffer source so only this draw's render types are inspected.
     */
    static MultiBufferSource.BufferSource draw(ItemStack s, ItemDisplayContext c) {
        var b = new MultiBufferSource.BufferSource();
        mc.getItemRenderer().renderStatic(s, c, 0, 0, new PoseStack(), b, mc.level, 0);
        return b;
    }

    static String frame(ItemStack s) {
        var b = draw(s, ItemDisplayContext.GROUND);
        var r = b.requested();
        var t = r.get(0).texture().get();
        // Greedy removal up to the last "blade_" plus the extension, so a path ending in
        // hell_blade_startup.png yields "startup".
        String tex = t.getPath().replaceAll(".*blade_|\\.png", "");
        // A second render type counts as "+glow" only when the two types are exactly the texture's
        // first type and entityTranslucent of it, and that layer's first vertex has the
        // full-bright packed light 0xF000F0.
        if (r.size() > 1) tex += r.equals(List.of(r.get(0), RenderType.entityTranslucent(t)))
                && b.builder(r.get(1)).vertices().get(0).light == 0xF000F0 ? "+glow" : "+bad";
        // The static current stack is set so the item's shared animatable cache reports this
        // stack's controller state, then cleared.
        HellBladeItem.setCurrentRenderingStack(s);
        String a = ((HellBladeItem) s.getItem()).getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers()
                .get("controller").getCurrentAnimation().animation().name();
        HellBladeItem.clearCurrentRenderingStack();
        // Keeps the animation name after its first 21 characters, the part the expected lists
        // hold.
        return a.substring(21) + " " + tex;
    }

    @Test
    void renderPhasesPerBlade() {
        ItemStack s = blade(), other = blade();
        String anims = "", textures = "";
        for (String flags : List.of("", "A", "", "R", "")) {
            for (int i = 0; i < 3; i++) {
                // Checking an untouched blade before every frame proves animation and texture
                // state are kept per stack, not per item.
                assertEquals("idle off", frame(other));
                String[] f = frame(set(s, flags)).split(" ");
                anims += " " + f[0];
                textures += " " + f[1];
            }
        }
        // Each state is drawn for three frames, and the regex collapses repeated tokens, so " idle
        // idle idle" becomes " idle". Only transitions remain: "A" plays turn_on then on_loop,
        // clearing plays turn_off then idle, "R" plays retract, and clearing it plays extend.
        assertEquals(" idle turn_on on_loop turn_off idle retract extend idle", anims.replaceAll("( \\S+)\\1+", "$1"));
        // The first lit frame still reads idle, so the stored flag gives "on" before startup.
        assertEquals(" off on+glow startup+glow on+glow turn_off off", textures.replaceAll("( \\S+)\\1+", "$1"));
    }

    @Test
    void partsGuiModels() {
        var models = mc.getItemRenderer().renderedModels();
        for (var part : List.of(ModItems.BLADE_HELL_BLADE, ModItems.GRIP_HELL_BLADE, ModItems.DRAGON_STORMFLY_WING, ModItems.DRAGON_RAGE_WING)) {
            // The count is taken before drawing so only this part's model lookups are compared.
            int n = models.size();
            String seen = "", gui = "SimpleBakedModel[projectlegacy:item/" + part.getId().getPath() + "_gui#standalone]";
            for (var c : ItemDisplayContext.values()) seen += draw(new ItemStack(part.get()), c).requested().get(0).name().charAt(0);
            // Records the first letter of the first render type's name for each display context.
            // The model list should grow by exactly two entries, both the part's _gui standalone
            // model.
            assertEquals("eeecec[" + gui + ", " + gui + "]", seen + models.subList(n, models.size()));
        }
    }
}

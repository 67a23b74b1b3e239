/*
 * Starts one test game for the whole class and checks three behaviours in it. These are the item
 * drops from mobs killed with a Looting-enchanted hell blade, the JEI information pages of the two
 * drop materials, and the messages and tag a player gets on first join. kill() makes random drops
 * testable by repeating a death 200 times and comparing the smallest and largest totals with
 * expected bounds.
 */
package net.dralalio.ProjectLegacy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import mezz.jei.library.load.PluginLoader;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.dralalio.ProjectLegacy.item.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DropsJeiJoinTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() {
        TestGame.start(gameDir);
    }

    // Kills 200 mobs with a Looting sword; drop counts span min..max.
    static void kill(Function<ServerLevel, LivingEntity> mob, Item item, int looting, int min, int max) {
        // The killer comes from TestGame.serverPlayer(), and its main hand gets a new enchanted
        // blade on each call.
        var killer = TestGame.serverPlayer();
        var level = (ServerLevel) killer.level();
        var sword = new ItemStack(ModItems.HELL_BLADE.get());
        sword.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), looting);
        killer.setItemInHand(InteractionHand.MAIN_HAND, sword);
        // Drops are found as the part of this list added since each death, so the code relies on
        // new entities being appended at the end.
        var added = level.addedEntities;
        // Min starts at 99, above every expected maximum, and max at -1, below every count, so the
        // first kill sets both. For example, counts 6, 9 and 7 end as {6, 9}.
        int[] range = {99, -1};
        for (int i = 0; i < 200; i++) {
            int before = added.size();
            mob.apply(level).die(new DamageSource(killer));
            int count = 0;
            for (var drop : added.subList(before, added.size())) {
                var stack = ((ItemEntity) drop).getItem();
                // Every new entity must be an item entity holding the expected item. When the
                // expected item is null any drop fails, so that case demands no drops at all.
                assertSame(item, stack.getItem());
                assertTrue(stack.getCount() > 0);
                count += stack.getCount();
            }
            range[0] = Math.min(range[0], count);
            range[1] = Math.max(range[1], count);
        }
        // Both ends must match exactly, so the 200 kills must reach both the lowest and the
        // highest outcome.
        assertArrayEquals(new int[] {min, max}, range);
    }

    @Test
    void dragonScalesGetACappedLootingBonus() {
        Item scale = ModItems.DRAGON_SCALE.get();
        kill(EnderDragon::new, scale, 0, 6, 6);
        // Without Looting the dragon drops exactly 6. Looting 1 adds up to 3 and Looting 5 adds up
        // to 9, not 15, which is why the bonus counts as capped.
        kill(EnderDragon::new, scale, 1, 6, 9);
        kill(EnderDragon::new, scale, 5, 6, 15);
    }

    @Test
    void guardianTiersElderAndOtherMobs() {
        Item spikes = ModItems.SPIKES.get();
        // Each Looting level moves the guardian's drop into its own band: 0..1, 2..3 and 4..6,
        // then exactly 6 at level 3.
        kill(Guardian::new, spikes, 0, 0, 1);
        kill(Guardian::new, spikes, 1, 2, 3);
        kill(Guardian::new, spikes, 2, 4, 6);
        kill(Guardian::new, spikes, 3, 6, 6);
        // Elder guardians get higher bands: 3..4 at level 0 and 6..7 at level 3.
        kill(ElderGuardian::new, spikes, 0, 3, 4);
        kill(ElderGuardian::new, spikes, 3, 6, 7);
        // Any other mob, here a player, must drop nothing even with Looting 3.
        kill(l -> new ServerPlayer(l, "Alex"), null, 3, 0, 0);
    }

    /**
     * Checks the item's first info page: the full text, no colour on the root, and four siblings
     * that alternate between coloured and plain. Siblings i = 0 and 2 carry the colour, and only i
     * = 2 is underlined.
     */
    static void page(Item item, String text, ChatFormatting colour) {
        Component page = PluginLoader.getIngredientInfo(item).get(0);
        assertEquals(text, page.getString());
        assertEquals(null, page.getStyle().getColor());
        for (int i = 0; i < 4; i++) {
            var style = page.getSiblings().get(i).getStyle();
            assertEquals(i % 2 == 0 ? TextColor.fromLegacyFormat(colour) : null, style.getColor());
            assertEquals(i == 2, style.isUnderlined());
        }
    }

    @Test
    void jeiInfoPagesOfScaleAndSpikes() {
        // The mod's plugin must be the first one loaded.
        assertEquals("projectlegacy:jei_plugin", PluginLoader.getPlugins().get(0).getPluginUid().toString());
        page(ModItems.DRAGON_SCALE.get(), "Dropped from an Ender Dragon, after an epic battle, this Dragon Scale feels incredibly"
                + " resilient and possesses the perfect aerodynamics to be forged into wings or armor.", ChatFormatting.DARK_PURPLE);
        page(ModItems.SPIKES.get(), "Dropped by a Guardian, Spikes Of Guardian can be harvested from the creature lurking in the"
                + " ocean depths and forged into durable armor or anything requiring a razor-sharp point.", ChatFormatting.GOLD);
    }

    @Test
    void firstJoinSendsPatreonLinkOnce() {
        ServerPlayer player = TestGame.serverPlayer();
        // The join must leave this tag on the player.
        assertTrue(player.getTags().contains("projectlegacy.first_join"));
        String line = "========================================";
        assertEquals(List.of(line, "Thank you for playing Project Legacy!", "If you enjoy this mod and want to support its"
                + " development, consider supporting me on Patreon:", "[ CLICK HERE TO SUPPORT ME ON PATREON ]", line),
                player.receivedMessages.stream().map(Component::getString).toList());
        // The fourth message is the link: gold, underlined, opening a URL on click and showing
        // hover text.
        var link = player.receivedMessages.get(3).getStyle();
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GOLD), link.getColor());
        assertTrue(link.isUnderlined());
        assertEquals(ClickEvent.Action.OPEN_URL, link.getClickEvent().getAction());
        assertEquals("https://www.patreon.com/c/ExampleCreator", link.getClickEvent().getValue());
        assertEquals("Click to open Patreon!", link.getHoverEvent().getValue(HoverEvent.Action.SHOW_TEXT).getString());
        // A second join of the same player, who already has the tag, must send no more messages,
        // so the count stays at five.
        new MinecraftServer().getPlayerList().placeNewPlayer(player);
        assertEquals(5, player.receivedMessages.size());
    }
}

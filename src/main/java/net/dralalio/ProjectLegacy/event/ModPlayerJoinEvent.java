/*
 * On a player's first login, sends five chat lines: a thank-you note and a clickable support link
 * between two divider lines. A tag stored on the player entity records that the message was shown,
 * so later logins return early. Only server players are handled, so the message is sent once from
 * the server side.
 */
package net.dralalio.ProjectLegacy.event;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "projectlegacy", bus = EventBusSubscriber.Bus.GAME)
public class ModPlayerJoinEvent {
    /**
     * The tag is kept with the player's saved data, so each player in a world sees the message at
     * most once.
     */
    private static final String FIRST_JOIN_TAG = "projectlegacy.first_join";
    private static final String PATREON_URL = "https://www.patreon.com/c/ExampleCreator";

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Logins of entities that are not server players are ignored, and the pattern binding
        // supplies the typed player for the calls below.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        if (player.getTags().contains(FIRST_JOIN_TAG)) {
            return;
        }

        // The tag is added before any message is sent, so a second login never repeats the
        // greeting even if a later step fails.
        player.addTag(FIRST_JOIN_TAG);

        // Clicking the styled text asks the client to open the support page, and hovering over it
        // shows a short hint.
        Style linkStyle = Style.EMPTY
                .withColor(ChatFormatting.GOLD)
                .withUnderlined(true)
                .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, PATREON_URL))
                .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.literal("Click to open Patreon!")));

        player.sendSystemMessage(Component.literal("========================================")
                .withStyle(ChatFormatting.DARK_PURPLE));
        player.sendSystemMessage(Component.literal("Thank you for playing Project Legacy!")
                .withStyle(ChatFormatting.AQUA));
        player.sendSystemMessage(Component.literal("If you enjoy this mod and want to support its development, consider supporting me on Patreon:"));
        // This is the only line carrying the link style; the other four lines are plain or
        // colour-only text.
        player.sendSystemMessage(Component.literal("[ CLICK HERE TO SUPPORT ME ON PATREON ]")
                .withStyle(linkStyle));
        player.sendSystemMessage(Component.literal("========================================")
                .withStyle(ChatFormatting.DARK_PURPLE));
    }
}

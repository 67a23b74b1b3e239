/*
 * Keeps a full-brightness light block one block above the feet of each server-side player who
 * holds an activated hell blade in either hand. The light follows the player and is taken away
 * once the blade is no longer held active or the player logs out. Two static maps keyed by player
 * UUID record where each light sits and in which level. They are filled together in the tick
 * handler and emptied together in removeLight, so an entry in one always has its partner in the
 * other. Each tick rebuilds the light only when the player's head block has changed.
 */
package net.dralalio.ProjectLegacy.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;

@EventBusSubscriber(modid = "projectlegacy")
public class HellBladeLightHandler {
    /**
     * Position of the light currently placed for each player; a missing key means that player has
     * no light.
     */
    private static final Map<UUID, BlockPos> ACTIVE_LIGHTS = new HashMap<>();
    /**
     * The level each light was placed in, so it is removed there after the player changes dimension.
     */
    private static final Map<UUID, Level> LIGHT_LEVELS = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();
        // Both maps are read and written only on the server side, so client ticks never place or
        // remove blocks.
        if (level.isClientSide()) return;

        // Check both hands for activated blade
        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();
        // Either hand counts, so a blade held in the off hand lights the area just as one in the
        // main hand does.
        boolean isHoldingActiveBlade = isBladeActivated(mainHand, player) || isBladeActivated(offHand, player);

        UUID playerId = player.getUUID();
        // The head block: a player standing in block (10, 64, 10) gets the light at (10, 65, 10).
        BlockPos currentPos = player.blockPosition().above();

        if (isHoldingActiveBlade) {
            BlockPos lastPos = ACTIVE_LIGHTS.get(playerId);
            // Stepping from (10, 64, 10) to (11, 64, 10) moves the target to (11, 65, 10), so the
            // old light at (10, 65, 10) is removed before the new one is placed.
            if (lastPos == null || !lastPos.equals(currentPos)) {
                // Remove old light if any
                removeLight(level, playerId);
                // Place new light if above is air
                if (level.isEmptyBlock(currentPos)) {
                    // Fifteen is the highest light level the block accepts.
                    BlockState lightState = Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 15);
                    // Flag 3 both notifies neighbouring blocks and sends the change to clients.
                    level.setBlock(currentPos, lightState, 3);
                    ACTIVE_LIGHTS.put(playerId, currentPos);
                    LIGHT_LEVELS.put(playerId, level);
                }
            }
        } else {
            removeLight(level, playerId);
        }
    }

    // A player who logs out stops ticking, so the light is taken away here or it would stay.
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        removeLight(event.getEntity().level(), event.getEntity().getUUID());
    }

    private static boolean isBladeActivated(ItemStack stack, Player player) {
        if (stack.getItem() instanceof HellBladeItem) {
            return HellBladeItem.isWeaponActive(stack);
        }
        return false;
    }

    private static void removeLight(Level level, UUID playerId) {
        BlockPos lastPos = ACTIVE_LIGHTS.remove(playerId);
        // The level is taken from the stored map rather than the argument, so a light placed
        // before a dimension change is removed in the level that holds it.
        level = LIGHT_LEVELS.remove(playerId);
        if (lastPos != null) {
            BlockState state = level.getBlockState(lastPos);
            // A block that replaced the light since it was placed is left alone; only a light
            // block at that spot is removed.
            if (state.is(Blocks.LIGHT)) {
                level.removeBlock(lastPos, false);
            }
        }
    }
}

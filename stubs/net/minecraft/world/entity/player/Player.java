// Stand-in for Player (Minecraft 1.21.1, NeoForge patched).
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private GameType gameMode = GameType.SURVIVAL;

    /** Host plumbing: the real one takes a GameProfile; the UUID is the offline one of the name, so both sides agree. */
    protected Player(Level level, String name) {
        super(level);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public Component getName() { return Component.literal(name); }

    /** Posts PlayerTickEvent.Pre, ticks the entity and the cooldowns, then posts PlayerTickEvent.Post. */
    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        cooldowns.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    /** A stand-in of the real attack: a living target is hit with the main-hand stack. */
    public void attack(Entity target) {
        if (target instanceof LivingEntity living) getMainHandItem().hurtEnemy(living, this);
    }

    public boolean tryToStartFallFlying() {
        if (onGround() || isFallFlying() || !getItemBySlot(EquipmentSlot.CHEST).canElytraFly(this)) return false;
        startFallFlying();
        return true;
    }

    public void startFallFlying() { setSharedFlag(7, true); }

    /** Host plumbing on Player (the real one is ServerPlayer's): the game mode isSpectator reads. */
    public boolean setGameMode(GameType gameMode) {
        boolean changed = this.gameMode != gameMode;
        this.gameMode = gameMode;
        return changed;
    }

    @Override
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
}

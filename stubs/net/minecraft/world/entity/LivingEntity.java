// Stand-in for LivingEntity (Minecraft 1.21.1, NeoForge patched).
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected boolean dead;
    private int fallFlyTicks;

    /** Host plumbing: the real one also takes an EntityType. */
    protected LivingEntity(Level level) {
        super(level);
    }

    /** Also keeps elytra flight going only while off the ground and the chest item can fly and accepts the flight tick (NeoForge). */
    @Override
    public void tick() {
        super.tick();
        ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
        setSharedFlag(7, isFallFlying() && !onGround() && chest.canElytraFly(this) && chest.elytraFlightTick(this, fallFlyTicks));
        fallFlyTicks = isFallFlying() ? fallFlyTicks + 1 : 0;
    }

    public boolean isFallFlying() { return getSharedFlag(7); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    /** On the server: posts LivingDropsEvent with the drops and, unless it is cancelled, adds them to the level. */
    public void die(DamageSource source) {
        if (dead) return;
        dead = true;
        if (level().isClientSide()) return;
        LivingDropsEvent event = new LivingDropsEvent(this, source, new ArrayList<>(), source.getEntity() instanceof Player);
        if (!NeoForge.EVENT_BUS.post(event).isCanceled()) event.getDrops().forEach(level()::addFreshEntity);
    }
}

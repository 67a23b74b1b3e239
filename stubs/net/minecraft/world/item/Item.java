// Stand-in for Item (Minecraft 1.21.1, NeoForge patched).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
    public static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
    final Map<DataComponentType<?>, Object> components;

    public Item(Item.Properties properties) {
        if (properties.components.containsKey(DataComponents.MAX_DAMAGE) && (Integer) properties.components.get(DataComponents.MAX_STACK_SIZE) > 1)
            throw new IllegalStateException("Item cannot have both durability and be stackable");
        this.components = Map.copyOf(properties.components);
    }

    @Override
    public Item asItem() { return this; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        // The real method also starts eating when the item has food properties; here it always
        // passes.
        return InteractionResultHolder.pass(player.getItemInHand(usedHand));
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
    }

    /** NeoForge: the modifiers of a stack whose ATTRIBUTE_MODIFIERS component is empty. */
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) { return ItemAttributeModifiers.EMPTY; }

    /** NeoForge: hands the item's client extensions to the consumer; asked once per item. */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    /** NeoForge. */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }

    /** NeoForge: whether a worn stack of this item lets the entity glide. */
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }

    /** NeoForge: called each tick of elytra flight; false ends the flight. */
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

        public Properties() {
            // Only three defaults; the real common set also adds lore, repair cost and rarity.
            component(DataComponents.MAX_STACK_SIZE, 64);
            component(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            component(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        }

        public <T> Item.Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /**
         * The real method also sets the DAMAGE component to zero, which this one leaves out.
         */
        public Item.Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.MAX_STACK_SIZE, 1); }

        public Item.Properties attributes(ItemAttributeModifiers attributes) { return component(DataComponents.ATTRIBUTE_MODIFIERS, attributes); }
    }
}

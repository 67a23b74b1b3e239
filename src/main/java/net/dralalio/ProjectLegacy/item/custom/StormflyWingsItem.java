/*
 * Lets the stormfly wings glide like an elytra by overriding both elytra hooks to return true.
 */
package net.dralalio.ProjectLegacy.item.custom;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Chestplate with wings: the wearer glides like with an elytra.
 */
public class StormflyWingsItem extends StormflyArmorItem {

    public StormflyWingsItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return true;
    }

    /**
     * Returning true continues the flight on each tick. The stack is not damaged here, so gliding
     * uses no durability.
     */
    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        return true;
    }
}

/*
 * Sets the main-hand attack damage of every hell blade stack from two boolean flags in its custom
 * data. Retracted wins over Activated, and a stack with neither flag gets the highest value.
 */
package net.dralalio.ProjectLegacy.event;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;

@EventBusSubscriber(modid = "projectlegacy")
public class ModAttributeEvents {
    @SubscribeEvent
    public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.getItem() instanceof HellBladeItem) {
            // A stack with no custom data falls back to the empty value, so both flags read false
            // and the stack lands in the 6.0 case.
            CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            CompoundTag tag = customData.copyTag();
            boolean isRetracted = tag.getBoolean("Retracted");
            boolean isActivated = tag.getBoolean("Activated");

            double bonusDamage;
            // Retracted is tested first, so a stack with both flags set gets 1.0, not 5.0.
            if (isRetracted) {
                bonusDamage = 1.0;
            } else if (isActivated) {
                bonusDamage = 5.0;
            } else {
                bonusDamage = 6.0;
            }

            // Using the item's base attack damage id replaces that modifier instead of adding a
            // second one. With ADD_VALUE, a bonus of 5.0 is added to the attribute's base value,
            // and the modifier applies only while the stack is in the main hand.
            event.replaceModifier(
                    Attributes.ATTACK_DAMAGE,
                    new AttributeModifier(
                            Item.BASE_ATTACK_DAMAGE_ID,
                            bonusDamage,
                            AttributeModifier.Operation.ADD_VALUE
                    ),
                    EquipmentSlotGroup.MAINHAND
            );
        }
    }
}

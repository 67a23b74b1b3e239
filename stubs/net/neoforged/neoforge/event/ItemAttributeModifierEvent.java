// Stand-in for ItemAttributeModifierEvent (NeoForge 21.1).
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.Event;

public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final Map<List<Object>, ItemAttributeModifiers.Entry> entries = new LinkedHashMap<>();

    public ItemAttributeModifierEvent(ItemStack stack, ItemAttributeModifiers defaultModifiers) {
        this.stack = stack;
        defaultModifiers.modifiers().forEach(e -> entries.put(List.of(e.attribute(), e.modifier().id()), e));
    }

    public ItemStack getItemStack() { return stack; }

    public void replaceModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
        entries.put(List.of(attribute, modifier.id()), new ItemAttributeModifiers.Entry(attribute, modifier, slot));
    }

    public ItemAttributeModifiers build() {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        entries.values().forEach(e -> builder.add(e.attribute(), e.modifier(), e.slot()));
        return builder.build();
    }
}

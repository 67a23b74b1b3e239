// Stand-in for Enchantment (Minecraft 1.21.1).
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description) {
}

// Stand-in for Tier (Minecraft 1.21.1).
package net.minecraft.world.item;

public interface Tier {
    int getUses();

    float getAttackDamageBonus();
}

// Stand-in for Tiers (Minecraft 1.21.1).
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Real tiers also carry speed, enchantability.
     */
    DIAMOND(1561, 3.0F), NETHERITE(2031, 4.0F);

    private final int uses;
    private final float damage;

    Tiers(int uses, float damage) {
        this.uses = uses;
        this.damage = damage;
    }

    @Override
    public int getUses() { return uses; }

    @Override
    public float getAttackDamageBonus() { return damage; }
}

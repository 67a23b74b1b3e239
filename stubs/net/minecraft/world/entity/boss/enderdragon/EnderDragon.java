// Stand-in for EnderDragon (Minecraft 1.21.1).
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EnderDragon extends LivingEntity {
    /** Host plumbing: the real one also takes an EntityType. */
    public EnderDragon(Level level) {
        super(level);
    }
}

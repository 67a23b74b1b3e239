// Stand-in for Guardian (Minecraft 1.21.1).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Guardian extends LivingEntity {
    /** Host plumbing: the real one also takes an EntityType. */
    public Guardian(Level level) {
        super(level);
    }
}

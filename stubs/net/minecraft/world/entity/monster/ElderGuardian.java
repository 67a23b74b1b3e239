// Stand-in for ElderGuardian (Minecraft 1.21.1).
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class ElderGuardian extends Guardian {
    /** Host plumbing: the real one also takes an EntityType. */
    public ElderGuardian(Level level) {
        super(level);
    }
}

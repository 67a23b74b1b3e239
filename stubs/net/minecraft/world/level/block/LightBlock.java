// Stand-in for LightBlock (Minecraft 1.21.1).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LightBlock extends Block {
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);

    /** Host plumbing: the real one takes BlockBehaviour.Properties. */
    public LightBlock() {
        super(LEVEL);
        registerDefaultState(defaultBlockState().setValue(LEVEL, 15));
    }
}

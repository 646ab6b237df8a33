// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.block;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState;
    /**
     * Tags are fixed here, unlike Minecraft's data-loaded tags.
     */
    @SafeVarargs
    public Block(TagKey<Block>... tags) { defaultState = new BlockState(this, java.util.Set.of(tags)); }
    public final BlockState defaultBlockState() { return defaultState; }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block block, Set<TagKey<Block>> tags) { super(block, tags); }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    @SafeVarargs
    public LeavesBlock(net.minecraft.tags.TagKey<Block>... tags) { super(tags); }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public class Blocks {
    public static final Block AIR = new Block(), GRASS_BLOCK = new Block(BlockTags.f_184228_, BlockTags.DIRT),
            STONE = new Block(BlockTags.f_13061_), SAND = new Block(BlockTags.SAND), OAK_LEAVES = new LeavesBlock(BlockTags.f_13035_);
}

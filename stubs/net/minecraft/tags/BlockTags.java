// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13035_ = tag("leaves"), f_184228_ = tag("animals_spawnable_on"), f_144279_ = tag("snow"),
            f_13047_ = tag("ice"), f_13061_ = tag("base_stone_overworld"), DIRT = tag("dirt"), SAND = tag("sand");
    private static TagKey<Block> tag(String name) {
        return TagKey.create(ResourceKey.createRegistryKey(new ResourceLocation("block")), new ResourceLocation(name));
    }
}

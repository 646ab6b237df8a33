// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_215816_ = tag("is_savanna"), f_207610_ = tag("is_jungle");
    private static TagKey<Biome> tag(String name) {
        return TagKey.create(ResourceKey.createRegistryKey(new ResourceLocation("worldgen/biome")), new ResourceLocation(name));
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.biome;

import net.minecraft.resources.*;

public abstract class Biomes {
    public static final ResourceKey<Biome> f_186754_ = key("meadow"), f_186765_ = key("windswept_hills"), f_186759_ = key("stony_peaks"),
            f_186758_ = key("jagged_peaks"), f_186755_ = key("grove"), f_186757_ = key("frozen_peaks"), f_48182_ = key("ice_spikes"),
            f_186761_ = key("snowy_plains"), f_186756_ = key("snowy_slopes"), f_48152_ = key("snowy_taiga"),
            f_48211_ = key("frozen_ocean"), f_48172_ = key("deep_frozen_ocean");
    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("worldgen/biome")), new ResourceLocation(name));
    }
}

// Stand-in for the Forge 47 class of this name.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface IForgeRegistry<V> {
    @Nullable V getValue(ResourceLocation key);
    @Nullable ResourceLocation getKey(V value);
    void register(ResourceLocation key, V value);
    ResourceKey<Registry<V>> getRegistryKey();
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface Registry<T> extends Iterable<T> {
    @Nullable T get(@Nullable ResourceLocation id);
    @Nullable ResourceLocation getKey(T value);
}

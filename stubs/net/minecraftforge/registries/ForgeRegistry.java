// Stand-in for the Forge 47 class of this name.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    public @Nullable V getValue(ResourceLocation id) { return byId.get(id); }
    public @Nullable V get(@Nullable ResourceLocation id) { return byId.get(id); }
    public @Nullable ResourceLocation getKey(V value) { return ids.get(value); }
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public Iterator<V> iterator() { return byId.values().iterator(); }

    public synchronized void register(ResourceLocation id, V value) {
        if (byId.containsKey(id) || ids.containsKey(value)) throw new IllegalStateException("Duplicate entry in " + key.location() + ": " + id);
        byId.put(id, value);
        ids.put(value, id);
    }
}

// Stand-in for the Forge 47 class of this name.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final List<Consumer<IForgeRegistry<T>>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry.getRegistryKey(), modid); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key, modid); }

    /**
     * Unlike Forge, nothing here stops entries from being added after the event has fired.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(registry -> {
            I value = sup.get();
            registry.register(object.getId(), value);
            object.updateReference(value);
        });
        return object;
    }

    public void register(IEventBus bus) { bus.addListener(this::addEntries); }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registryKey)) return;
        // Only entity types, items and creative tabs can be filled here, whereas Forge accepts any
        // registry.
        for (Object candidate : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            IForgeRegistry<T> registry = (IForgeRegistry<T>) candidate;
            if (registry.getRegistryKey().equals(registryKey)) {
                entries.forEach(entry -> entry.accept(registry));
                return;
            }
        }
        throw new IllegalStateException("No registry " + registryKey.location() + " in the stand-in");
    }
}

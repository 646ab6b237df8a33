// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.network.syncher;

import java.util.HashMap;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final HashMap<Integer, Object> items = new HashMap<>();
    public SynchedEntityData(Entity entity) {}
    /**
     * Ids come from one global counter and the class is ignored; Minecraft numbers them per entity
     * class.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(nextId++, s); }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (items.containsKey(key.id)) throw new IllegalArgumentException("Duplicate id value for " + key.id);
        items.put(key.id, value);
    }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!items.containsKey(key.id)) throw new IllegalArgumentException("Unknown data id " + key.id);
        return (T) items.get(key.id);
    }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        m_135370_(key);
        items.put(key.id, value);
    }
}

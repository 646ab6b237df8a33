// Stand-in for the Forge 47 class of this name.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.SpawnPlacements.SpawnPredicate;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;
import org.jetbrains.annotations.Nullable;

public class SpawnPlacementRegisterEvent extends Event implements IModBusEvent {
    private final Map<EntityType<?>, SpawnPredicate<?>> set = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> entityType, @Nullable SpawnPlacements.Type placementType,
            @Nullable Heightmap.Types heightmap, SpawnPredicate<T> predicate, Operation operation) {
        SpawnPredicate<T> old = (SpawnPredicate<T>) set.get(entityType), now = old == null || operation == Operation.REPLACE ? predicate
                : operation == Operation.AND ? (t, l, s, p, r) -> old.m_217080_(t, l, s, p, r) && predicate.m_217080_(t, l, s, p, r)
                : (t, l, s, p, r) -> old.m_217080_(t, l, s, p, r) || predicate.m_217080_(t, l, s, p, r);
        set.put(entityType, now);
        SpawnPlacements.register(entityType, placementType, heightmap, now);
    }

    public enum Operation { AND, OR, REPLACE }
}

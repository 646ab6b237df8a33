// Stand-in for the Forge 47 class of this name.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.SpawnPlacements.SpawnPredicate;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;
import org.jetbrains.annotations.Nullable;

public class SpawnPlacementRegisterEvent extends Event implements IModBusEvent {
    public <T extends Entity> void register(EntityType<T> entityType, @Nullable SpawnPlacements.Type placementType,
            @Nullable Heightmap.Types heightmap, SpawnPredicate<T> predicate, Operation operation) {
        // The operation is ignored here, whereas Forge uses it to combine the new predicate with
        // an existing one.
        SpawnPlacements.register(entityType, placementType, heightmap, predicate);
    }

    public enum Operation { AND, OR, REPLACE }
}

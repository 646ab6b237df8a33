// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    boolean addFreshEntity(Entity entity);

    default void m_47205_(Entity entity) { addFreshEntity(entity); }
}

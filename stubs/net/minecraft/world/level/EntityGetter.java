// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import org.jetbrains.annotations.Nullable;

public interface EntityGetter {
    List<Entity> getEntities(@Nullable Entity except, AABB box);

    List<? extends Player> players();

    @Nullable
    default Player getPlayerByUUID(UUID uuid) {
        return players().stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Spectators are kept here, unlike Minecraft, which leaves them out by default.
     */
    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return getEntities(null, box).stream().filter(type::isInstance).map(type::cast).toList();
    }

    default <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
        return m_45976_(type, box).stream().filter(e -> conditions.test(source, e)).toList();
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class DefaultRandomPos {
    @Nullable
    public static Vec3 m_148407_(PathfinderMob mob, int h, int v, Vec3 avoid) {
        Vec3 away = mob.m_20182_().subtract(avoid);
        RandomSource r = mob.m_217043_();
        // Returns the first air spot found; Minecraft's version scores candidates by walk-target
        // value and rejects unreachable or restricted ones.
        for (int i = 0; i < 10; i++) {
            int dx = r.m_188503_(2 * h + 1) - h, dy = r.m_188503_(2 * v + 1) - v, dz = r.m_188503_(2 * h + 1) - h;
            if (dx * away.f_82479_ + dz * away.f_82481_ < 0) { dx = -dx; dz = -dz; }
            Vec3 spot = mob.m_20182_().add(new Vec3(dx, dy, dz));
            if (dx * away.f_82479_ + dz * away.f_82481_ > 0
                    && mob.m_9236_().m_8055_(BlockPos.containing(spot.f_82479_, spot.f_82480_, spot.f_82481_)).isAir()) return spot;
        }
        return null;
    }
}

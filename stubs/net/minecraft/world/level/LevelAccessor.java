// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public interface LevelAccessor extends CommonLevelAccessor {
    @Nullable MinecraftServer m_7654_();

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}

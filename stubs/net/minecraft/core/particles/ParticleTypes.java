// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123750_ = new SimpleParticleType(), f_123759_ = new SimpleParticleType(),
            f_123762_ = new SimpleParticleType(), f_123767_ = new SimpleParticleType(), f_123748_ = new SimpleParticleType();
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>() {};
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.core.particles;

public class ItemParticleOption implements ParticleOptions {
    /**
     * Both arguments are dropped; Minecraft keeps them for the particle.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, net.minecraft.world.item.ItemStack stack) {}
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {}
}

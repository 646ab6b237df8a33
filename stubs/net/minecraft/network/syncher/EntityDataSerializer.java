// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

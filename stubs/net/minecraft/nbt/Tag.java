// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.nbt;

public abstract class CollectionTag<T extends Tag> extends java.util.AbstractList<T> implements Tag {
}

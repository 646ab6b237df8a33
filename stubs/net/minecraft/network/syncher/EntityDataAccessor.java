// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    final int id;
    /**
     * Serializer is dropped and equality is by identity; Minecraft compares ids.
     */
    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; }
}

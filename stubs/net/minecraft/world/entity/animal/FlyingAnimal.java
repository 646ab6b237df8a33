// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}

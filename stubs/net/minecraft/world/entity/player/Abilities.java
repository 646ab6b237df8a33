// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_, f_35936_, f_35937_;
}

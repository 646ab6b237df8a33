// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.damagesource;

public class DamageSource {
    /**
     * Keeps nothing; Minecraft's damage sources carry a damage type and entities.
     */
    public DamageSource(String msgId) {}
}

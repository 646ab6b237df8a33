// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity;

/**
 * Only two of Minecraft's mob categories.
 */
public enum MobCategory { CREATURE, MISC }

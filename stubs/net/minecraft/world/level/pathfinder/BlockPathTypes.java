// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { DANGER_FIRE, DAMAGE_FIRE, COCOA }

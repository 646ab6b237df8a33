// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }

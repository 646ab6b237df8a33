// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    /**
     * Stores nothing and moves nothing, unlike Minecraft's.
     */
    public MoveControl(Mob mob) {}
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speed) {}

    /**
     * Always false, so it never runs, unlike Minecraft's goal.
     */
    public boolean m_8036_() { return false; }
}

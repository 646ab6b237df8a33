// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}

    /**
     * Always false, so it never runs, unlike Minecraft's goal.
     */
    public boolean m_8036_() { return false; }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) {}

    /**
     * Always false, so it never runs, unlike Minecraft's goal.
     */
    public boolean m_8036_() { return false; }
}

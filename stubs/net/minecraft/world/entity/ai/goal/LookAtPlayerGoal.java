// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {}

    /**
     * Always false, so it never runs, unlike Minecraft's goal.
     */
    public boolean m_8036_() { return false; }
}

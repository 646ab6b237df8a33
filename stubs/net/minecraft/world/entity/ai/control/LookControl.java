// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    public LookControl(Mob mob) {}

    /**
     * Does nothing here; Minecraft turns the head toward the target.
     */
    public void m_24960_(Entity target, float maxYRot, float maxXRot) {}
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;
import org.jetbrains.annotations.Nullable;

public class TargetingConditions {
    private double range = -1.0;

    private TargetingConditions() {}

    public static TargetingConditions m_148353_() { return new TargetingConditions(); }
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_148355_() { return this; }

    public boolean test(@Nullable LivingEntity source, LivingEntity target) {
        if (source == target || !target.m_6084_() || target.m_5833_()) return false;
        // Minecraft never lets the range fall below 2 blocks and can check line of sight; this
        // stub does neither.
        return source == null || range < 0 || source.m_20280_(target) <= range * range;
    }
}

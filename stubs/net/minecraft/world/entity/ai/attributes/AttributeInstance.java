// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;
    AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    /**
     * Returns the base value; Minecraft applies modifiers.
     */
    public double getValue() { return baseValue; }
    public void m_22100_(double v) { baseValue = v; }
}

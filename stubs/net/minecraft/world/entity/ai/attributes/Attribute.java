// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final String descriptionId;
    private final double defaultValue;
    protected Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }
    public double getDefaultValue() { return defaultValue; }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final HashMap<Attribute, AttributeInstance> instances = new HashMap<>();
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance getInstance(Attribute a) {
        return supplier.hasAttribute(a) ? instances.computeIfAbsent(a, k -> new AttributeInstance(supplier.getValue(k))) : null;
    }
    public double getValue(Attribute a) { return getInstance(a) != null ? getInstance(a).getValue() : supplier.getValue(a); }
}

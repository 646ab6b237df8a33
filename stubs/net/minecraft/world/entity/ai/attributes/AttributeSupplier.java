// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;
    private AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }
    public static Builder builder() { return new Builder(); }
    public double getValue(Attribute a) {
        if (!hasAttribute(a)) throw new IllegalArgumentException("Can't find attribute " + a.descriptionId);
        return values.get(a);
    }
    public boolean hasAttribute(Attribute a) { return values.containsKey(a); }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();
        public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; }
        public Builder add(Attribute a) { return m_22268_(a, a.getDefaultValue()); }
        /**
         * The builder stays usable after this, unlike Minecraft's, which throws if an attribute is
         * added after building.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.advancements;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/**
 * Stores criterion names only; the real class maps each name to its criterion.
 */
public class Advancement {
    private final ResourceLocation id;
    private final Set<String> criteria;
    public Advancement(ResourceLocation id, Set<String> criteria) { this.id = id; this.criteria = Set.copyOf(criteria); }
    public ResourceLocation getId() { return id; }
    public Set<String> getCriteria() { return criteria; }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private final Set<String> criteria, done = new HashSet<>();
    public AdvancementProgress(Set<String> criteria) { this.criteria = criteria; }
    /**
     * Requires every criterion, whereas the real class needs one done criterion from each
     * requirement group.
     */
    public boolean m_8193_() { return !criteria.isEmpty() && done.containsAll(criteria); }
    public boolean grantProgress(String criterion) { return criteria.contains(criterion) && done.add(criterion); }
}

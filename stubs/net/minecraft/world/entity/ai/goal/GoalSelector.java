// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locked = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

    public void tick() {
        for (Entry e : goals) if (e.running && !e.goal.m_8045_()) stop(e);
        locked.values().removeIf(e -> !e.running);
        for (Entry e : goals) {
            // A running goal always gives way to one with a lower priority number here; Minecraft
            // also lets goals refuse interruption and honours disabled flags.
            if (e.running || !e.goal.getFlags().stream().allMatch(f -> !locked.containsKey(f) || e.priority < locked.get(f).priority)
                    || !e.goal.m_8036_()) continue;
            for (Goal.Flag f : e.goal.getFlags()) {
                Entry old = locked.put(f, e);
                if (old != null) stop(old);
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals) if (e.running) e.goal.m_8037_();
    }

    private static void stop(Entry e) { if (e.running) e.goal.m_8041_(); e.running = false; }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
}

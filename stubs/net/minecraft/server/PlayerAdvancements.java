// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.server;

import java.util.HashMap;
import net.minecraft.advancements.*;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final HashMap<ResourceLocation, AdvancementProgress> progress = new HashMap<>();
    public AdvancementProgress m_135996_(Advancement a) { return progress.computeIfAbsent(a.getId(), id -> new AdvancementProgress(a.getCriteria())); }
    /**
     * Granting here skips Minecraft's rewards, chat announcement and saving.
     */
    public boolean m_135988_(Advancement a, String criterion) { return m_135996_(a).grantProgress(criterion); }
}

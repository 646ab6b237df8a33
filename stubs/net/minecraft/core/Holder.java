// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.core;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    boolean m_203565_(ResourceKey<T> key);
    boolean m_203656_(TagKey<T> tag);

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final Set<TagKey<T>> tags;
        /**
         * Tags are fixed here; the real reference gets them rebound on reload.
         */
        public Reference(ResourceKey<T> key, Set<TagKey<T>> tags) { this.key = key; this.tags = Set.copyOf(tags); }
        public ResourceKey<T> key() { return key; }
        public boolean m_203565_(ResourceKey<T> k) { return key.equals(k); }
        public boolean m_203656_(TagKey<T> t) { return tags.contains(t); }
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();
    /**
     * Reads an int, so 256 gives true here but false in the real tag, which reads a byte.
     */
    public boolean m_128471_(String k) { return m_128451_(k) != 0; }
    public void m_128379_(String k, boolean v) { tags.put(k, (byte) (v ? 1 : 0)); }
    public void m_128359_(String k, String v) { tags.put(k, StringTag.m_129297_(v)); }
    public String m_128461_(String k) { return tags.get(k) instanceof StringTag s ? s.getAsString() : ""; }
    /**
     * Gives null when the old value came from a typed setter; the real tag returns it.
     */
    public Tag m_128365_(String k, Tag v) { return tags.put(k, v) instanceof Tag t ? t : null; }
    public int m_128451_(String k) { return tags.get(k) instanceof Number n ? n.intValue() : 0; }
    public void m_128405_(String k, int v) { tags.put(k, v); }
    public void putDouble(String k, double v) { tags.put(k, v); }
    public double getDouble(String k) { return tags.get(k) instanceof Number n ? n.doubleValue() : 0; }
    public void putFloat(String k, float v) { tags.put(k, v); }
    public float getFloat(String k) { return tags.get(k) instanceof Number n ? n.floatValue() : 0; }
    public void m_128362_(String k, UUID v) { tags.put(k, v); }
    public boolean m_128403_(String k) { return tags.get(k) instanceof UUID; }
    public UUID m_128342_(String k) { return (UUID) tags.get(k); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.copy() : v));
        return c;
    }
    public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    public int hashCode() { return tags.hashCode(); }
}

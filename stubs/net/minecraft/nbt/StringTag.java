// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String data;
    private StringTag(String data) { this.data = data; }
    /**
     * Stores null here; the real factory throws on null.
     */
    public static StringTag m_129297_(String data) { return new StringTag(data); }
    public String getAsString() { return data; }
    public StringTag copy() { return this; }
    public boolean equals(Object o) { return o instanceof StringTag s && data.equals(s.data); }
    public int hashCode() { return data.hashCode(); }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends CollectionTag<Tag> {
    /**
     * Accepts mixed tag types; the real list rejects a type mismatch.
     */
    private final ArrayList<Tag> list = new ArrayList<>();
    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    public Tag set(int i, Tag t) { return list.set(i, t); }
    public void add(int i, Tag t) { list.add(i, t); }
    public Tag remove(int i) { return list.remove(i); }
    public ListTag copy() {
        ListTag c = new ListTag();
        list.forEach(t -> c.list.add(t.copy()));
        return c;
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int selected;

    public Inventory(Player player) {}

    public ItemStack getSelected() { return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.f_41583_; }

    /**
     * Only uses an empty slot; Minecraft merges into matching stacks first.
     */
    public boolean m_36054_(ItemStack stack) {
        int slot = 0;
        while (slot < items.size() && !items.get(slot).m_41619_()) slot++;
        if (stack.m_41619_() || slot == items.size()) return false;
        items.set(slot, stack.copy());
        stack.setCount(0);
        return true;
    }
}

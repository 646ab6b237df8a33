// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public Item getItem() { return m_41619_() ? null : item; }
    public int getCount() { return m_41619_() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void m_41774_(int n) { count -= n; }
    public boolean m_150930_(Item other) { return getItem() == other; }
    public boolean m_41614_() { return !m_41619_() && item.isEdible(); }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public ItemStack copy() { return m_255036_(count); }
    public ItemStack m_255036_(int n) {
        if (m_41619_()) return f_41583_;
        ItemStack c = new ItemStack(item, n);
        c.tag = tag == null ? null : tag.copy();
        return c;
    }
    public boolean m_41788_() { return tag != null && tag.m_128469_("display").m_128441_("Name"); }
    /**
     * Without a custom name this gives the registry path, unlike Minecraft, which gives the item's
     * translated name.
     */
    public Component m_41786_() { return Component.m_237113_(m_41788_() ? tag.m_128469_("display").m_128461_("Name") : id().getPath()); }
    public ItemStack setHoverName(Component name) {
        if (tag == null) tag = new CompoundTag();
        CompoundTag display = tag.m_128469_("display");
        // Stores plain text; Minecraft stores the name as a JSON text component.
        display.m_128359_("Name", name.getString());
        tag.m_128365_("display", display);
        return this;
    }
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", id().toString());
        out.m_128405_("Count", count);
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }
    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack s = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128441_("tag")) s.tag = in.m_128469_("tag").copy();
        return s;
    }
    private ResourceLocation id() {
        ResourceLocation id = m_41619_() ? null : ForgeRegistries.ITEMS.getKey(item);
        return id == null ? new ResourceLocation("air") : id;
    }
}

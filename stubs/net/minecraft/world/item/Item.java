// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Properties are ignored, unlike Minecraft.
     */
    public Item(Properties properties) {
    }

    public Item m_5456_() { return this; }
    public boolean isEdible() { return false; }

    public static class Properties {
    }
}

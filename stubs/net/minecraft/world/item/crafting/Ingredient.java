// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    private Ingredient(List<Item> items) { this.items = items; }
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList()); }
    /**
     * An ingredient with no items rejects an empty stack here; Minecraft's accepts it.
     */
    public boolean test(ItemStack stack) { return stack != null && !stack.m_41619_() && items.contains(stack.getItem()); }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42404_ = item("wheat_seeds"), f_42578_ = item("melon_seeds"), f_42577_ = item("pumpkin_seeds"),
            f_42733_ = item("beetroot_seeds"), f_271133_ = item("torchflower_seeds"), f_276594_ = item("pitcher_pod"),
            f_42656_ = item("name_tag"), f_42615_ = item("written_book");
    /**
     * Every item here is a plain Item; Minecraft uses subclasses such as NameTagItem.
     */
    private static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}

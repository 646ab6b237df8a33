/*
 * Registers a spawn-egg item under the mod's id that hatches the Sellevio entity type, with the
 * item built by a supplier only when the item registry fires.
 */
package com.sellevio.mod.registro;

import com.sellevio.mod.SellevioMod;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Entries added here stay pending until this register is attached to the mod event bus, and
     * the full item ids take MOD_ID as their namespace.
     */
    public static final DeferredRegister<Item> REGISTRO_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, SellevioMod.MOD_ID);

    /**
     * ModEntidades.SELLEVIO is passed as the registry holder rather than through get(), so the
     * entity type is resolved later instead of while the egg is being built.
     */
    public static final RegistryObject<Item> HUEVO_SPAWN_SELLEVIO =
            REGISTRO_ITEMS.register(
                    "sellevio_spawn_egg",
                    () -> new ForgeSpawnEggItem(
                            ModEntidades.SELLEVIO,
                            0x55B82A, // colorFondo
                            0xFA683A, // colorPunto
                            new Item.Properties()
                    )
            );
}

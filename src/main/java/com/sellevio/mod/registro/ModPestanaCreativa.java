/*
 * Registers one creative-mode tab for the mod, showing the Sellevio spawn egg from ModItems as
 * both its icon and its only entry. The tab, its icon stack and its contents all come from
 * suppliers, so ModItems must have registered its items before the tab is built.
 */
package com.sellevio.mod.registro;

import com.sellevio.mod.SellevioMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPestanaCreativa {

    /**
     * The CreativeModeTab type argument ties this register to creative tabs, and it shares the
     * same MOD_ID namespace as the item and entity registers.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRO_PESTANAS =
            DeferredRegister.create(Registries.f_279569_, SellevioMod.MOD_ID);

    /**
     * Icon and contents are suppliers, so HUEVO_SPAWN_SELLEVIO.get() runs only when the tab is
     * built, after items are registered. Calling get() earlier fails.
     */
    public static final RegistryObject<CreativeModeTab> PESTANA_SELLEVIO =
            REGISTRO_PESTANAS.register(
                    "pestana_sellevio",
                    () -> CreativeModeTab.builder()
                            .m_257941_(Component.m_237115_("itemGroup.agapornismod"))
                            .m_257737_(() -> new ItemStack(ModItems.HUEVO_SPAWN_SELLEVIO.get()))
                            .m_257501_((parametros, salida) -> {
                                // The parameters argument is never read, so the tab holds this one
                                // egg whatever values it receives.
                                salida.m_246326_(ModItems.HUEVO_SPAWN_SELLEVIO.get());
                            })
                            .m_257652_()
            );
}

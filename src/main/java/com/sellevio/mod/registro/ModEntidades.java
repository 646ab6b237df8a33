package com.sellevio.mod.registro;

import com.sellevio.mod.SellevioMod;
import com.sellevio.mod.entidad.EntidadSellevio;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every entry in this class is built through a supplier, so nothing here exists until the registry
 * fires. The id "sellevio" is used both as the registry name and in the builder call below.
 */
public class ModEntidades {

    public static final DeferredRegister<EntityType<?>> REGISTRO_ENTIDADES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SellevioMod.MOD_ID);

    public static final RegistryObject<EntityType<EntidadSellevio>> SELLEVIO =
            REGISTRO_ENTIDADES.register(
                    "sellevio",
                    () -> EntityType.Builder.<EntidadSellevio>m_20704_(EntidadSellevio::new, MobCategory.CREATURE)
                            .m_20699_(0.4f, 0.6f)
                            .m_20702_(8)
                            .m_20712_("sellevio")
            );
}

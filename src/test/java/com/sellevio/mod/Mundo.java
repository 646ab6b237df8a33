/*
 * Provides the fixtures the other tests share. Each Mundo owns a server and a level with a 41 by
 * 41 grass floor. Its helpers place players and birds, advance ticks, put stacks in hand, and read
 * advancements. CARGADOR is static, so every Mundo in a run shares one set of registries and
 * renderers, while blocks and entities belong to each instance. Players join through the server's
 * player list, which is where the mod's join handling runs.
 */
package com.sellevio.mod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.registro.ModEntidades;

import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInModLoader;

/** A test world: the mod loaded once by the stand-in's loader, and a server level with a grass floor at y = 0. */
final class Mundo {
    static final StandInModLoader CARGADOR = StandInModLoader.load();

    final MinecraftServer servidor = new MinecraftServer() {};
    final ServerLevel nivel;

    Mundo() {
        this(Biomes.f_186754_, Set.of());
    }

    Mundo(ResourceKey<Biome> bioma, Set<TagKey<Biome>> etiquetas) {
        nivel = new ServerLevel(servidor, new Holder.Reference<>(bioma, etiquetas));
        // From -20 to 20 inclusive on both axes, 41 × 41 = 1681 grass blocks at y = 0. Birds made
        // at y = 1 stand on them, and test positions up to 12 blocks out stay over the floor.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                nivel.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState());
            }
        }
    }

    ServerPlayer jugador(String nombre) {
        ServerPlayer jugador = new ServerPlayer(servidor, nivel, nombre);
        // Every player starts at (3, 1, 0), three blocks from a bird made at x = 0.
        jugador.setPos(3, 1, 0);
        servidor.m_6846_().placeNewPlayer(jugador);
        return jugador;
    }

    EntidadSellevio ave(double x, double y, double z) {
        // m_20615_ on the registered type creates the bird. It joins the level only through
        // addFreshEntity, after its position is set.
        EntidadSellevio ave = ModEntidades.SELLEVIO.get().m_20615_(nivel);
        ave.setPos(x, y, z);
        nivel.addFreshEntity(ave);
        return ave;
    }

    EntidadSellevio aveDe(ServerPlayer dueno, double x) {
        EntidadSellevio ave = ave(x, 1, 0);
        // aveDe birds always sit at y = 1 and z = 0, with only x varying. m_21828_ binds the bird
        // to dueno, which the ownership checks elsewhere compare with.
        ave.m_21828_(dueno);
        return ave;
    }

    void ticks(int cuantos) {
        for (int i = 0; i < cuantos; i++) {
            nivel.tick();
        }
    }

    /**
     * Returns the same stack it put in hand, so a test can read its count or rename it after the
     * player uses it.
     */
    static ItemStack enMano(ServerPlayer jugador, ItemStack pila) {
        jugador.setItemInHand(InteractionHand.MAIN_HAND, pila);
        return pila;
    }

    /**
     * Each call replaces the main-hand item with a fresh stack of 64 Items.f_42404_.
     */
    static ItemStack semillas(ServerPlayer jugador) {
        return enMano(jugador, new ItemStack(Items.f_42404_, 64));
    }

    /** Clicks the bird until the condition holds; the mod's own rolls decide how many clicks that takes. */
    static void interactuarHasta(ServerPlayer jugador, EntidadSellevio ave, BooleanSupplier condicion) {
        // At most 200 clicks. The assertion after the loop fails the test if the condition never
        // became true, instead of looping on.
        for (int i = 0; i < 200 && !condicion.getAsBoolean(); i++) {
            ave.interact(jugador, InteractionHand.MAIN_HAND);
        }
        assertTrue(condicion.getAsBoolean());
    }

    static boolean logro(ServerPlayer jugador, String id) {
        // Looks up the advancement with this path in the mod's namespace on the player's server
        // and returns the m_8193_ flag of the player's record for it.
        Advancement logro = jugador.f_8924_.m_129889_().m_136041_(new ResourceLocation(SellevioMod.MOD_ID, id));
        return jugador.m_8960_().m_135996_(logro).m_8193_();
    }
}

/*
 * Checks what the mod sets up when CARGADOR loads it: the entity type, its egg and creative tab,
 * the renderers, the natural spawn rule, and the player handlers that restore advancements from a
 * saved counter and keep flight on for players with the ruleta_modo_vuelo tag. The registry checks
 * need no world. The others build a Mundo and trigger the handlers through placeNewPlayer, level
 * ticks, or events posted on MinecraftForge.EVENT_BUS.
 */
package com.sellevio.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.sellevio.mod.cliente.render.RenderSellevio;
import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.registro.ModEntidades;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class SellevioModTest {
    /**
     * Player tag that the handlers check on ticks, on respawn and on dimension change to keep
     * f_35936_ on.
     */
    private static final String MODO_VUELO = "ruleta_modo_vuelo";

    private static ResourceLocation id(String ruta) {
        return new ResourceLocation(SellevioMod.MOD_ID, ruta);
    }

    @Test
    void cargarRegistraAveHuevoPestanaYRenderizador() {
        EntityType<EntidadSellevio> tipo = ModEntidades.SELLEVIO.get();
        assertSame(tipo, ForgeRegistries.ENTITY_TYPES.getValue(id("sellevio")));
        Item huevo = ForgeRegistries.ITEMS.getValue(id("sellevio_spawn_egg"));
        // getType with a null tag must give back the registered bird type, tying the egg to it.
        assertSame(tipo, ((net.minecraft.world.item.SpawnEggItem) huevo).getType(null));

        CreativeModeTab pestana = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("pestana_sellevio"));
        assertEquals("itemGroup.agapornismod", pestana.getDisplayName().getString());
        // The tab's title text must be itemGroup.agapornismod, and its items must include the egg
        // item itself.
        assertTrue(pestana.getDisplayItems().stream().anyMatch(pila -> pila.getItem() == huevo));

        assertInstanceOf(RenderSellevio.class, Mundo.CARGADOR.renderer(tipo));
        // Both skins must exist, since the shoulder test in ClienteTest renders through each.
        assertNotNull(Mundo.CARGADOR.skin("default"));
        assertNotNull(Mundo.CARGADOR.skin("slim"));
    }

    @Test
    void reglasDeAparicionPidenSueloAptoYLuz() {
        Mundo mundo = new Mundo();
        BlockPos sobreHierba = new BlockPos(0, 1, 0);
        // Grass at y = 0 with the default brightness passes. Brightness 8 makes the same spot
        // fail, and 15 restores it for the checks below.
        assertTrue(aparece(mundo, sobreHierba));

        mundo.nivel.setRawBrightness(8);
        assertFalse(aparece(mundo, sobreHierba));
        mundo.nivel.setRawBrightness(15);

        // Oak leaves and stone pass, and so does a LeavesBlock built here rather than taken from
        // Blocks, so leaves are accepted beyond the one registered instance.
        BlockState[] aptos = {Blocks.OAK_LEAVES.defaultBlockState(), Blocks.STONE.defaultBlockState(),
                new LeavesBlock().defaultBlockState()};
        for (BlockState suelo : aptos) {
            mundo.nivel.setBlockAndUpdate(new BlockPos(4, 0, 4), suelo);
            assertTrue(aparece(mundo, new BlockPos(4, 1, 4)));
        }
        // Sand on the same spot must fail.
        mundo.nivel.setBlockAndUpdate(new BlockPos(4, 0, 4), Blocks.SAND.defaultBlockState());
        assertFalse(aparece(mundo, new BlockPos(4, 1, 4)));
    }

    private static boolean aparece(Mundo mundo, BlockPos posicion) {
        // Seed 1 keeps any random part of the spawn rule the same on every run.
        return SpawnPlacements.m_217074_(ModEntidades.SELLEVIO.get(), mundo.nivel, MobSpawnType.NATURAL, posicion,
                RandomSource.create(1));
    }

    @Test
    void alConectarseRecuperaLogrosYVuelo() {
        Mundo mundo = new Mundo();
        ServerPlayer jugador = new ServerPlayer(mundo.servidor, mundo.nivel, "Veterano");
        // The counter and tag are set before placeNewPlayer, so the join handler sees a count of
        // 10. That is enough for the first three advancements but not for loco_por_sellevio.
        jugador.getPersistentData().m_128405_("SellevioDomesticados", 10);
        jugador.addTag(MODO_VUELO);

        mundo.servidor.m_6846_().placeNewPlayer(jugador);

        assertTrue(Mundo.logro(jugador, "root"));
        assertTrue(Mundo.logro(jugador, "encontrar_bandada"));
        assertTrue(Mundo.logro(jugador, "amor_por_sellevio"));
        assertFalse(Mundo.logro(jugador, "loco_por_sellevio"));
        assertTrue(jugador.m_150110_().f_35936_);
    }

    @Test
    void etiquetaDeVueloSeMantieneYSeRetira() {
        Mundo mundo = new Mundo();
        ServerPlayer jugador = mundo.jugador("Piloto");
        jugador.addTag(MODO_VUELO);
        mundo.ticks(1);
        assertTrue(jugador.m_150110_().f_35936_);
        // While the tag keeps flight on, a fall of 12 deals no damage and health stays 20.
        assertFalse(jugador.m_142535_(12, 1, new DamageSource("fall")));
        assertEquals(20, jugador.m_21223_());

        jugador.removeTag(MODO_VUELO);
        // f_35935_ is forced true to check that, once the tag is gone, the tick clears it as well
        // as f_35936_. A fall of 12 then hurts.
        jugador.m_150110_().f_35935_ = true;
        mundo.ticks(1);
        assertFalse(jugador.m_150110_().f_35936_);
        assertFalse(jugador.m_150110_().f_35935_);
        assertTrue(jugador.m_142535_(12, 1, new DamageSource("fall")));
        assertTrue(jugador.m_21223_() < 20);

        // A creative player without the tag keeps f_35936_ after a tick, so the handler does not
        // clear it for every untagged player.
        ServerPlayer creativo = mundo.jugador("Creativo");
        creativo.setGameMode(GameType.CREATIVE);
        mundo.ticks(1);
        assertTrue(creativo.m_150110_().f_35936_);

        jugador.addTag(MODO_VUELO);
        // Each event, posted directly, must turn f_35936_ back on for a tagged player. It is
        // cleared by hand in between, so the second event is checked on its own.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(jugador, false));
        assertTrue(jugador.m_150110_().f_35936_);
        jugador.m_150110_().f_35936_ = false;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(jugador, null, null));
        assertTrue(jugador.m_150110_().f_35936_);
    }
}

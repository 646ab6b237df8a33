/*
 * Drives the bird's server-side behaviour in Mundo test worlds: attributes, the variant picked at
 * spawn by biome, taming and healing by clicks, breeding, stealing food, sitting, dying of
 * loneliness, a secret name, falls, and save/load. Each test builds its own Mundo, so entities and
 * ticks never leak between tests. The bird is driven only through interact, level ticks and edited
 * saved tags. Outcomes that depend on the mod's random rolls are retried up to 200 times instead
 * of a fixed number of clicks.
 */
package com.sellevio.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.entidad.VarianteSellevio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.biome.Biomes;

import org.junit.jupiter.api.Test;

class EntidadSellevioTest {

    @Test
    void atributosDelAveNueva() {
        EntidadSellevio ave = new Mundo().ave(0, 1, 0);
        // 6 is the starting health that the food, fall and healing checks below compare against.
        // The f_22280_ attribute is 0.45 and f_22279_ is 0.2.
        assertEquals(6, ave.m_21223_());
        assertEquals(0.45, ave.getAttributeValue(Attributes.f_22280_), 1e-9);
        assertEquals(0.2, ave.getAttributeValue(Attributes.f_22279_), 1e-9);
    }

    @Test
    void varianteSegunBioma() {
        Mundo pradera = new Mundo();
        EntidadSellevio ave = pradera.ave(0, 1, 0);
        // Only the level and the spawn type are passed, with the other arguments null. The default
        // Mundo biome may yield either of two variants, so both are accepted.
        ave.m_6518_(pradera.nivel, null, MobSpawnType.NATURAL, null, null);
        assertTrue(Set.of(VarianteSellevio.LUTINO, VarianteSellevio.LIMA_PASTEL).contains(ave.obtenerVariante()));

        // A level built on Biomes.f_186761_ with no tags must always give ALBINO.
        Mundo nevado = new Mundo(Biomes.f_186761_, Set.of());
        EntidadSellevio aveNevada = nevado.ave(0, 1, 0);
        aveNevada.m_6518_(nevado.nivel, null, MobSpawnType.NATURAL, null, null);
        assertEquals(VarianteSellevio.ALBINO, aveNevada.obtenerVariante());
    }

    @Test
    void domesticarConSemillasCuentaYOtorgaLogros() {
        Mundo mundo = new Mundo();
        ServerPlayer jugador = mundo.jugador("Cuidadora");
        ItemStack semillas = Mundo.semillas(jugador);
        EntidadSellevio ave = mundo.ave(0, 1, 0);
        int clics = 0;
        // Taming takes a random number of clicks. clics counts them, capped at 200, so the stack
        // can be checked afterwards.
        while (!ave.m_21824_() && clics < 200) {
            ave.interact(jugador, InteractionHand.MAIN_HAND);
            clics++;
        }
        assertTrue(ave.m_21830_(jugador));
        // Each click uses up exactly one item from the 64-stack: for example, 5 clicks leave 59.
        assertEquals(64 - clics, semillas.getCount());
        // The first taming sets the persistent SellevioDomesticados counter to 1 and grants root
        // and encontrar_bandada, but not amor_por_sellevio, which a count of 1 does not reach.
        assertEquals(1, jugador.getPersistentData().m_128451_("SellevioDomesticados"));
        assertTrue(Mundo.logro(jugador, "root"));
        assertTrue(Mundo.logro(jugador, "encontrar_bandada"));
        assertFalse(Mundo.logro(jugador, "amor_por_sellevio"));

        // One more taming from a counter of 99 grants both higher advancements. In creative mode
        // no item is used, so the stack keeps the count the first bird left.
        jugador.getPersistentData().m_128405_("SellevioDomesticados", 99);
        jugador.setGameMode(GameType.CREATIVE);
        EntidadSellevio otra = mundo.ave(1, 1, 0);
        Mundo.interactuarHasta(jugador, otra, otra::m_21824_);
        assertEquals(64 - clics, semillas.getCount());
        assertTrue(Mundo.logro(jugador, "amor_por_sellevio"));
        assertTrue(Mundo.logro(jugador, "loco_por_sellevio"));
    }

    @Test
    void semillaCuraAlAveHerida() {
        Mundo mundo = new Mundo();
        ServerPlayer dueno = mundo.jugador("Dueno");
        EntidadSellevio ave = mundo.aveDe(dueno, 0);
        // Health 3 of 6. The loop stops at the first change, which must be a heal by 2 to 5, and
        // that heal must not switch m_27593_ on.
        ave.m_21153_(3);
        Mundo.semillas(dueno);
        Mundo.interactuarHasta(dueno, ave, () -> ave.m_21223_() != 3);
        assertEquals(5, ave.m_21223_());
        assertFalse(ave.m_27593_());
    }

    @Test
    void criaPorApareamientoHeredaColorYDueno() {
        Mundo mundo = new Mundo();
        ServerPlayer dueno = mundo.jugador("Criador");
        EntidadSellevio madre = mundo.aveDe(dueno, 0);
        EntidadSellevio padre = mundo.ave(1, 1, 0);
        madre.asignarVariante(VarianteSellevio.ANCESTRAL);
        padre.asignarVariante(VarianteSellevio.AZUL);

        // m_142606_ builds the baby at once, without ticks. ANCESTRAL with AZUL gives ARLEQUIN,
        // matching the pair table in VarianteSellevioTest. The baby is tamed and owned by the
        // mother's owner even though the father is wild.
        EntidadSellevio cria = (EntidadSellevio) madre.m_142606_(mundo.nivel, padre);

        assertEquals(VarianteSellevio.ARLEQUIN, cria.obtenerVariante());
        assertTrue(cria.m_6162_());
        assertTrue(cria.m_21824_());
        assertEquals(dueno.m_20148_(), cria.m_21805_());
    }

    @Test
    void robaComidaHuyeYSeLaCome() {
        Mundo mundo = new Mundo();
        ServerPlayer jugador = mundo.jugador("Despistado");
        EntidadSellevio ave = mundo.ave(0, 1, 0);
        // Health 4 of 6, so eating the stolen item later shows up as a rise back to 6.
        ave.m_21153_(4);
        // Starts as ItemStack.f_41583_ so the variable holds a stack before the first pass. Each
        // pass hands out a fresh 64-stack, so after the theft exactly one item is missing from the
        // last one.
        ItemStack semillas = ItemStack.f_41583_;
        for (int i = 0; i < 200 && ave.obtenerItemEnPico().m_41619_(); i++) {
            semillas = Mundo.semillas(jugador);
            ave.interact(jugador, InteractionHand.MAIN_HAND);
        }
        assertEquals(63, semillas.getCount());
        assertTrue(ave.obtenerItemEnPico().m_150930_(Items.f_42404_));
        double distanciaInicial = ave.m_20280_(jugador);

        // The item stays in the beak for 89 ticks while the bird moves away from the player, and
        // is eaten on the 90th tick.
        mundo.ticks(89);
        assertFalse(ave.obtenerItemEnPico().m_41619_());
        assertTrue(ave.m_20280_(jugador) > distanciaInicial);
        mundo.ticks(1);
        assertTrue(ave.obtenerItemEnPico().m_41619_());
        assertEquals(6, ave.m_21223_());
    }

    @Test
    void elDuenoLaSientaYSeLevanta() {
        Mundo mundo = new Mundo();
        ServerPlayer dueno = mundo.jugador("Dueno");
        EntidadSellevio ave = mundo.aveDe(dueno, 0);

        // A player who does not own the bird cannot turn m_21827_ on.
        ave.interact(mundo.jugador("Extrano"), InteractionHand.MAIN_HAND);
        assertFalse(ave.m_21827_());

        ave.interact(dueno, InteractionHand.MAIN_HAND);
        assertTrue(ave.m_21827_());
        mundo.ticks(5);
        // Progress grows over ticks: still below 1 after five, exactly 1 after six.
        assertTrue(ave.obtenerProgresoSentado() < 1);
        mundo.ticks(1);
        assertEquals(1, ave.obtenerProgresoSentado());

        // A second click by the owner turns m_21827_ off again.
        ave.interact(dueno, InteractionHand.MAIN_HAND);
        assertFalse(ave.m_21827_());
    }

    @Test
    void muereDeSoledadSalvoConCompania() {
        Mundo mundo = new Mundo();
        ServerPlayer dueno = mundo.jugador("Ausente");
        EntidadSellevio sola = casiTresDiasSola(mundo.aveDe(dueno, 0));
        // System.out is swapped for a buffer to catch the death message and restored in finally,
        // so a failing tick cannot leave later tests writing into the buffer.
        PrintStream salidaOriginal = System.out;
        ByteArrayOutputStream consola = new ByteArrayOutputStream();
        System.setOut(new PrintStream(consola, true));
        try {
            mundo.ticks(20);
        } finally {
            System.setOut(salidaOriginal);
        }
        assertFalse(sola.m_6084_());
        assertTrue(consola.toString().contains("ha muerto de pena"));

        Mundo otroMundo = new Mundo();
        EntidadSellevio acompanada = casiTresDiasSola(otroMundo.aveDe(otroMundo.jugador("Presente"), 0));
        // A second bird five blocks away keeps the owned one alive through 40 ticks, twice the
        // 20-tick margin, and resets the saved TiempoEnSoledad to 0.
        otroMundo.ave(5, 1, 0);
        otroMundo.ticks(40);
        assertTrue(acompanada.m_6084_());
        CompoundTag guardado = new CompoundTag();
        acompanada.saveWithoutId(guardado);
        assertEquals(0, guardado.m_128451_("TiempoEnSoledad"));
    }

    /**
     * Saves the bird, sets TiempoEnSoledad to 20 ticks below TICKS_TRES_DIAS_MINECRAFT and loads
     * the tag back, so 20 ticks alone reach the limit. The bird is changed in place and returned.
     */
    private static EntidadSellevio casiTresDiasSola(EntidadSellevio ave) {
        CompoundTag datos = new CompoundTag();
        ave.saveWithoutId(datos);
        datos.m_128405_("TiempoEnSoledad", EntidadSellevio.TICKS_TRES_DIAS_MINECRAFT - 20);
        ave.load(datos);
        return ave;
    }

    @Test
    void nombreSecretoDaLogroLibroYVida() {
        Mundo mundo = new Mundo();
        ServerPlayer dueno = mundo.jugador("Memoria");
        EntidadSellevio ave = mundo.aveDe(dueno, 0);
        // Naming the owned bird and waiting three ticks grants por_siempre, adds one
        // Items.f_42615_ stack to the owner's inventory and raises both maximum and current health
        // to 15.
        ave.m_6593_(Component.m_237113_("Lolito"));
        mundo.ticks(3);

        assertTrue(Mundo.logro(dueno, "por_siempre"));
        assertEquals(1, dueno.m_150109_().items.stream().filter(p -> p.m_150930_(Items.f_42615_)).count());
        assertEquals(15, ave.m_21233_());
        assertEquals(15, ave.m_21223_());

        ServerPlayer otro = mundo.jugador("Visitante");
        ItemStack placa = Mundo.enMano(otro, new ItemStack(Items.f_42656_));
        // The held f_42656_ stack carries a padded, upper-case and differently spelled name.
        // Clicking an unowned bird with it must still grant the advancement and the item.
        placa.setHoverName(Component.m_237113_(" LOLILLO "));
        mundo.ave(1, 1, 0).interact(otro, InteractionHand.MAIN_HAND);
        assertTrue(Mundo.logro(otro, "por_siempre"));
        assertEquals(1, otro.m_150109_().items.stream().filter(p -> p.m_150930_(Items.f_42615_)).count());
    }

    @Test
    void guardarYCargarConservaLosDatosDelAve() {
        Mundo mundo = new Mundo();
        EntidadSellevio original = mundo.ave(0, 1, 0);
        EntidadSellevio pareja = mundo.ave(1, 1, 0);
        original.asignarVariante(VarianteSellevio.VIOLETA);
        original.asignarItemEnPico(new ItemStack(Items.f_42578_));
        original.asignarPareja(pareja.m_20148_());
        CompoundTag guardado = new CompoundTag();
        original.saveWithoutId(guardado);
        // The timers are edited in the tag before loading, so the round trip also covers values a
        // fresh bird would not have. Saving the loaded bird must reproduce the tag exactly.
        guardado.m_128405_("TiempoHuidaComida", 40);
        guardado.m_128405_("TiempoEnSoledad", 1000);

        EntidadSellevio cargada = mundo.ave(5, 1, 5);
        cargada.load(guardado);
        CompoundTag deNuevo = new CompoundTag();
        cargada.saveWithoutId(deNuevo);

        assertEquals(guardado, deNuevo);
        assertEquals(VarianteSellevio.VIOLETA, cargada.obtenerVariante());
        assertTrue(cargada.obtenerItemEnPico().m_150930_(Items.f_42578_));
        assertEquals(pareja.m_20148_(), cargada.obtenerIdentificadorPareja());
    }

    @Test
    void enElAireAleteaPlaneaYNoSeHaceDano() {
        Mundo mundo = new Mundo();
        // Dropped from y = 8 at -0.5. After one tick m_29443_ is true, velocidadAleteo is above 0
        // and the y speed is exactly -0.3.
        EntidadSellevio ave = mundo.ave(0, 8, 0);
        ave.setDeltaMovement(0, -0.5, 0);
        mundo.ticks(1);

        assertTrue(ave.m_29443_());
        assertTrue(ave.velocidadAleteo > 0);
        assertEquals(-0.3, ave.m_20184_().f_82480_, 1e-9);
        // m_142535_ returns false for a fall of 20, and health stays 6.
        assertFalse(ave.m_142535_(20, 1, new DamageSource("fall")));
        assertEquals(6, ave.m_21223_());
    }
}

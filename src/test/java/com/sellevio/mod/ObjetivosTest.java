/*
 * Checks the bird's goals over real level ticks. Two owned birds brought into the m_27593_ state
 * by repeated clicks must pair up and produce one baby. A bird given a partner must move toward it
 * unless m_21839_ is set.
 */
package com.sellevio.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.entidad.VarianteSellevio;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class ObjetivosTest {

    @Test
    void dosAvesEnCeloBailanYNaceUnaCria() {
        Mundo mundo = new Mundo();
        ServerPlayer dueno = mundo.jugador("Criadora");
        EntidadSellevio madre = mundo.aveDe(dueno, 0);
        EntidadSellevio padre = mundo.aveDe(dueno, 0.8);
        madre.asignarVariante(VarianteSellevio.AZUL);
        padre.asignarVariante(VarianteSellevio.LUTINO);
        Mundo.semillas(dueno);
        Mundo.interactuarHasta(dueno, madre, madre::m_27593_);
        Mundo.interactuarHasta(dueno, padre, padre::m_27593_);

        List<EntidadSellevio> crias = List.of();
        // Ticks one at a time, up to 100, searching a 20-block box around the origin after each
        // tick for birds with m_6162_. The loop stops at the first tick that finds one.
        for (int i = 0; i < 100 && crias.isEmpty(); i++) {
            mundo.ticks(1);
            crias = mundo.nivel.m_45976_(EntidadSellevio.class, new AABB(-10, -10, -10, 10, 10, 10))
                    .stream().filter(EntidadSellevio::m_6162_).toList();
        }

        assertEquals(1, crias.size());
        EntidadSellevio cria = crias.get(0);
        // AZUL with LUTINO gives ARLEQUIN_SOL, as in VarianteSellevioTest. Each parent must record
        // the other as its partner.
        assertEquals(VarianteSellevio.ARLEQUIN_SOL, cria.obtenerVariante());
        assertEquals(dueno.m_20148_(), cria.m_21805_());
        assertEquals(padre.m_20148_(), madre.obtenerIdentificadorPareja());
        assertEquals(madre.m_20148_(), padre.obtenerIdentificadorPareja());
        for (EntidadSellevio progenitor : List.of(madre, padre)) {
            assertFalse(progenitor.m_27593_());
            assertFalse(progenitor.estaBailando());
            // After the birth both parents must be out of the m_27593_ state and not dancing, with
            // m_146764_ in (5990, 6000].
            assertTrue(progenitor.m_146764_() > 5990 && progenitor.m_146764_() <= 6000);
        }
        assertTrue(Mundo.logro(dueno, "aparear_sellevio"));
    }

    @Test
    void sigueASuParejaSalvoSentada() {
        Mundo mundo = new Mundo();
        EntidadSellevio ave = mundo.ave(0, 1, 0);
        EntidadSellevio pareja = mundo.ave(6, 1, 0);
        ave.asignarPareja(pareja.m_20148_());

        mundo.ticks(10);
        double distancia = ave.m_20280_(pareja);
        // The birds start 6 apart along x, and within ten ticks the m_20280_ value must fall below
        // 36.
        assertTrue(distancia < 36);

        // With m_21839_ set, moving the partner to x = 12 must leave the m_20280_ value unchanged
        // over ten ticks: the bird does not follow.
        ave.m_21839_(true);
        pareja.setPos(12, 1, 0);
        double lejos = ave.m_20280_(pareja);
        mundo.ticks(10);
        assertEquals(lejos, ave.m_20280_(pareja), 1e-9);
    }
}

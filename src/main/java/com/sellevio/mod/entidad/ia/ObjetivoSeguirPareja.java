/*
 * Goal that keeps a Sellevio near the bird whose id it stored as its partner. m_8036_ rejects a
 * bird that is m_21827_ or lacks a partner. Otherwise it reuses avePareja if still set, or scans
 * nearby Sellevio for one whose m_20148_ equals obtenerIdentificadorPareja. While the partner
 * stays inside the distance band, m_8037_ looks at it and re-issues a path every 10 ticks. m_8041_
 * drops the cached partner and halts navigation.
 */
package com.sellevio.mod.entidad.ia;

import com.sellevio.mod.entidad.EntidadSellevio;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class ObjetivoSeguirPareja extends Goal {
    private final EntidadSellevio avePrincipal;
    private EntidadSellevio avePareja;
    private final double velocidadMovimiento;
    private final PathNavigation navegador;
    private int tiempoEsperaRuta;
    private final float distanciaMinima;
    private final float distanciaMaxima;

    public ObjetivoSeguirPareja(EntidadSellevio ave, double velocidad, float distanciaMinima, float distanciaMaxima) {
        this.avePrincipal = ave;
        this.velocidadMovimiento = velocidad;
        this.navegador = ave.m_21573_();
        this.distanciaMinima = distanciaMinima;
        this.distanciaMaxima = distanciaMaxima;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Solo se activa si el Sellevio no está sentado y tiene pareja
        if (avePrincipal.m_21827_() || !avePrincipal.tienePareja()) {
            return false;
        }

        if (avePareja != null && avePareja.m_6084_()) {
            double distanciaAlCuadrado = avePrincipal.m_20280_(avePareja);
            // The bounds here are strict: with distanciaMinima 2 and distanciaMaxima 10, the
            // squared distance must be over 4 and under 100. If a cached partner is outside that
            // band, no fresh search is made.
            return distanciaAlCuadrado > distanciaMinima * distanciaMinima && distanciaAlCuadrado < distanciaMaxima * distanciaMaxima;
        }

        // Buscar la pareja por UUID en el mundo
        List<EntidadSellevio> avesCercanas = avePrincipal.m_9236_().m_45976_(EntidadSellevio.class, avePrincipal.m_20191_().m_82400_(distanciaMaxima));
        for (EntidadSellevio posiblePareja : avesCercanas) {
            if (posiblePareja != avePrincipal && posiblePareja.m_6084_() && avePrincipal.obtenerIdentificadorPareja().equals(posiblePareja.m_20148_())) {
                this.avePareja = posiblePareja;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        if (avePareja == null || !avePareja.m_6084_() || avePrincipal.m_21827_()) {
            return false;
        }
        double distanciaAlCuadrado = avePrincipal.m_20280_(avePareja);
        // Unlike the start check, these bounds are inclusive, so a bird exactly at distanciaMinima
        // keeps following. Moving any closer ends the goal.
        return distanciaAlCuadrado >= distanciaMinima * distanciaMinima && distanciaAlCuadrado <= distanciaMaxima * distanciaMaxima;
    }

    @Override
    public void m_8056_() {
        this.tiempoEsperaRuta = 0;
    }

    @Override
    public void m_8041_() {
        this.avePareja = null;
        this.navegador.m_26573_();
    }

    @Override
    public void m_8037_() {
        if (avePareja == null) return;
        
        avePrincipal.m_21563_().m_24960_(avePareja, 10.0F, avePrincipal.m_8132_());
        
        // tiempoEsperaRuta is zeroed when the goal starts, so the first tick paths immediately.
        // After that the path is re-issued every 10 ticks rather than on every tick.
        if (--this.tiempoEsperaRuta <= 0) {
            this.tiempoEsperaRuta = 10;
            // Recalcular ruta hacia la pareja
            this.navegador.m_5624_(avePareja, this.velocidadMovimiento);
        }
    }
}

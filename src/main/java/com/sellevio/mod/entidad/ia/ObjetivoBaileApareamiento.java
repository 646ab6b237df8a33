/*
 * Goal that takes two Sellevio birds through a courtship dance that ends with a chick. m_8036_
 * succeeds only when this bird passes m_27593_ and buscarParejaEnCelo finds the nearest accepted
 * candidate. The pair stays selected while the partner passes m_6084_ and m_27593_. Each tick
 * either paths this bird toward the partner or, once the two are close, advances the dance
 * counter, emits particles and sounds, and at 60 spawns the chick on the server. Both birds'
 * asignarBailando flags are shared state, and m_8041_ resets them.
 */
package com.sellevio.mod.entidad.ia;

import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.entidad.VarianteSellevio;
import com.sellevio.mod.registro.ModEntidades;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;

public class ObjetivoBaileApareamiento extends Goal {
    /**
     * The same 10.0 figure also sizes the search box in buscarParejaEnCelo.
     */
    private static final TargetingConditions CONDICIONES_PAREJA = TargetingConditions.m_148353_().m_26883_(10.0D).m_148355_();
    private final EntidadSellevio avePrincipal;
    private final Level nivel;
    private EntidadSellevio avePareja;
    /**
     * The counter rises only while the birds are close enough to dance, so approach time does not
     * count toward the 60-tick birth.
     */
    private int tiempoBailando;
    private final double velocidadAcercamiento;

    public ObjetivoBaileApareamiento(EntidadSellevio ave, double velocidad) {
        this.avePrincipal = ave;
        this.nivel = ave.m_9236_();
        this.velocidadAcercamiento = velocidad;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!avePrincipal.m_27593_()) return false;
        avePareja = buscarParejaEnCelo();
        return avePareja != null;
    }

    @Override
    public boolean m_8045_() {
        // The dance ends when the partner is missing or fails m_6084_ or m_27593_. After
        // hacerNacerMiniSellevio clears avePareja, the null check ends it as well.
        return avePareja != null && avePareja.m_6084_() && avePareja.m_27593_() && tiempoBailando < 70;
    }

    @Override
    public void m_8056_() {
        tiempoBailando = 0;
        avePrincipal.m_21839_(false);
        if (avePareja != null) {
            avePareja.m_21839_(false);
        }
    }

    @Override
    public void m_8041_() {
        // Both dance flags and the stored partner are cleared here, so no bird is left dancing
        // after a stop mid-approach or after birth. hacerNacerMiniSellevio also calls this
        // directly.
        avePrincipal.asignarBailando(false);
        if (avePareja != null) {
            avePareja.asignarBailando(false);
        }
        avePareja = null;
        tiempoBailando = 0;
    }

    @Override
    public void m_8037_() {
        if (avePareja == null) return;

        avePrincipal.m_21563_().m_24960_(avePareja, 15.0F, 15.0F);
        avePareja.m_21563_().m_24960_(avePrincipal, 15.0F, 15.0F);

        double distanciaAlCuadrado = avePrincipal.m_20280_(avePareja);
        // The value is a squared distance, so 2.2 means about 1.48 blocks. Beyond that, this bird
        // keeps pathing and both dance flags stay off; at or inside it, both birds stop moving and
        // dance.
        if (distanciaAlCuadrado > 2.2) {
            avePrincipal.m_21573_().m_5624_(avePareja, velocidadAcercamiento);
            avePrincipal.asignarBailando(false);
            avePareja.asignarBailando(false);
        } else {
            avePrincipal.m_21573_().m_26573_();
            avePareja.m_21573_().m_26573_();

            avePrincipal.asignarBailando(true);
            avePareja.asignarBailando(true);
            tiempoBailando++;

            // Emanar partículas periódicas en ambas aves
            if (tiempoBailando % 8 == 0 && nivel instanceof ServerLevel nivelServidor) {
                nivelServidor.m_8767_(ParticleTypes.f_123750_, avePrincipal.m_20208_(0.4D), avePrincipal.m_20186_() + 0.5D, avePrincipal.m_20262_(0.4D), 2, 0.1D, 0.1D, 0.1D, 0.02D);
                nivelServidor.m_8767_(ParticleTypes.f_123750_, avePareja.m_20208_(0.4D), avePareja.m_20186_() + 0.5D, avePareja.m_20262_(0.4D), 2, 0.1D, 0.1D, 0.1D, 0.02D);
            }

            // Emitir sonidos durante el baile
            if (tiempoBailando == 15 || tiempoBailando == 35) {
                avePrincipal.m_5496_(SoundEvents.f_12188_, 0.8f, 1.3f);
            }

            // Birth triggers at 60; hacerNacerMiniSellevio then calls the stop method, which
            // clears the partner so it cannot fire twice.
            if (tiempoBailando >= 60) {
                hacerNacerMiniSellevio();
            }
        }
    }

    /**
     * Creates the chick from ModEntidades.SELLEVIO, sets its variant and size, places it at
     * avePrincipal, copies an owner, links the parents to each other, and adds the chick to the
     * world. m_8041_ runs afterwards even when nivel is not a ServerLevel or creation returns
     * null, so the counter and partner reset in every case.
     */
    private void hacerNacerMiniSellevio() {
        if (nivel instanceof ServerLevel nivelServidor) {
            // Spawnear al recien nacido como cría
            EntidadSellevio miniSellevio = ModEntidades.SELLEVIO.get().m_20615_(nivelServidor);
            if (miniSellevio != null) {
                VarianteSellevio colorPadre1 = avePrincipal.obtenerVariante();
                VarianteSellevio colorPadre2 = avePareja.obtenerVariante();
                // avePrincipal's random source drives the mix, so the outcome depends only on the
                // two parent variants and that draw.
                VarianteSellevio colorCria = VarianteSellevio.combinarGenetica(colorPadre1, colorPadre2, avePrincipal.m_217043_());
                
                miniSellevio.asignarVariante(colorCria);
                miniSellevio.m_6863_(true); // Tamaño cría
                
                // Colocar en la posición del progenitor principal
                miniSellevio.m_7678_(avePrincipal.m_20185_(), avePrincipal.m_20186_(), avePrincipal.m_20189_(), 0f, 0f);
                
                // Si los padres tenían un dueño, este pasa a ser el dueño de la cría
                if (avePrincipal.m_21824_()) {
                    miniSellevio.m_21816_(avePrincipal.m_21805_());
                    miniSellevio.m_7105_(true);
                } else if (avePareja.m_21824_()) {
                    miniSellevio.m_21816_(avePareja.m_21805_());
                    miniSellevio.m_7105_(true);
                }

                // Registrar a cada ave como pareja de la otra y terminar el celo
                avePrincipal.asignarPareja(avePareja.m_20148_());
                avePareja.asignarPareja(avePrincipal.m_20148_());
                avePrincipal.m_27594_();
                avePareja.m_27594_();

                // Tiempo de espera de los padres antes de volver a criar
                avePrincipal.m_146762_(6000);
                avePareja.m_146762_(6000);

                // The chick is added only after its variant, size flag, position and owner are
                // set, so it enters the world already configured.
                nivelServidor.m_47205_(miniSellevio);

                // Otorgar logro
                UUID idDueño = avePrincipal.m_21805_() != null ? avePrincipal.m_21805_() : avePareja.m_21805_();
                if (idDueño != null) {
                    ServerPlayer jugador = nivelServidor.m_7654_().m_6846_().m_11259_(idDueño);
                    if (jugador != null) {
                        EntidadSellevio.otorgarLogroDirecto(jugador, "aparear_sellevio", "aparear_inseparables");
                    }
                }

                // Eclosión sonora y partículas de cría nacida
                nivelServidor.m_8767_(ParticleTypes.f_123748_, miniSellevio.m_20185_(), miniSellevio.m_20186_() + 0.3D, miniSellevio.m_20189_(), 12, 0.3D, 0.3D, 0.3D, 0.05D);
                miniSellevio.m_5496_(SoundEvents.f_11752_, 1.0f, 1.2f);
                miniSellevio.m_5496_(SoundEvents.f_12190_, 1.0f, 1.4f);
            }
        }
        m_8041_();
    }

    private EntidadSellevio buscarParejaEnCelo() {
        // Candidates come from m_45971_ with CONDICIONES_PAREJA, searched in a box grown by 10.0
        // around this bird. Each one must not be this bird and must pass m_7848_ against it.
        List<EntidadSellevio> posibles = nivel.m_45971_(EntidadSellevio.class, CONDICIONES_PAREJA, avePrincipal, avePrincipal.m_20191_().m_82400_(10.0D));
        double menorDistancia = Double.MAX_VALUE;
        EntidadSellevio mejorPareja = null;
        for (EntidadSellevio otraAve : posibles) {
            if (otraAve != avePrincipal && otraAve.m_7848_(avePrincipal)) {
                // The smallest squared distance wins, and on a tie the earlier candidate in the
                // list is kept. With no valid candidate the method returns null, which makes
                // m_8036_ return false.
                if (avePrincipal.m_20280_(otraAve) < menorDistancia) {
                    mejorPareja = otraAve;
                    menorDistancia = avePrincipal.m_20280_(otraAve);
                }
            }
        }
        return mejorPareja;
    }
}

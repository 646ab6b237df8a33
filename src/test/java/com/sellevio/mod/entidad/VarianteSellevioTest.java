/*
 * Tests combinarGenetica and porIndice of VarianteSellevio: fixed pair outcomes, identical parents
 * that usually pass on their variant, hybrid results for a pair without a row, and the fallback
 * for out-of-range indices. Seeded RandomSource instances make the random cases repeat exactly.
 */
package com.sellevio.mod.entidad;

import static com.sellevio.mod.entidad.VarianteSellevio.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import net.minecraft.util.RandomSource;

import org.junit.jupiter.api.Test;

class VarianteSellevioTest {

    @Test
    void combinacionesFijasEnSuOrden() {
        RandomSource azar = RandomSource.create(7);
        // Each row lists the first parent, the second parent and the expected child. The rows run
        // in order and share one generator.
        VarianteSellevio[][] casos = {
                {AZUL, LUTINO, ARLEQUIN_SOL}, {ANCESTRAL, AZUL, ARLEQUIN}, {LUTINO, ANCESTRAL, LIMA_PASTEL},
                {AZUL, ALBINO, VIOLETA}, {ALBINO, LUTINO, CREMINO}, {TURQUESA, AZUL, GRIS_PIZARRA},
                {ANCESTRAL, ALBINO, TURQUESA}, {ANCESTRAL, TURQUESA, LIMA_PASTEL}, {LUTINO, TURQUESA, CREMINO},
                {ARLEQUIN_SOL, ARLEQUIN, ARLEQUIN_SOL}, {VIOLETA, ARLEQUIN, ARLEQUIN}, {ARLEQUIN_SOL, AZUL, ARLEQUIN_SOL},
        };
        for (VarianteSellevio[] caso : casos) {
            assertEquals(caso[2], combinarGenetica(caso[0], caso[1], azar), caso[0] + " + " + caso[1]);
        }
    }

    @Test
    void mismosPadresHeredanCasiSiempreYAVecesMutan() {
        RandomSource azar = RandomSource.create(11);
        int iguales = 0;
        for (int i = 0; i < 1000; i++) {
            if (combinarGenetica(VIOLETA, VIOLETA, azar) == VIOLETA) {
                iguales++;
            }
        }
        // With seed 11, between 871 and 999 of 1000 VIOLETA pairs must give VIOLETA. At least one
        // mutation must happen, but fewer than 130.
        assertTrue(iguales > 870 && iguales < 1000, "iguales: " + iguales);
    }

    @Test
    void parejaSinReglaDaUnHibrido() {
        RandomSource azar = RandomSource.create(3);
        Set<VarianteSellevio> hibridos = Set.of(ARLEQUIN_SOL, ARLEQUIN, LIMA_PASTEL, VIOLETA, CREMINO, GRIS_PIZARRA);
        for (int i = 0; i < 50; i++) {
            // VIOLETA with CREMINO, a pair absent from the table above, must land in one of these
            // six variants on all 50 draws.
            assertTrue(hibridos.contains(combinarGenetica(VIOLETA, CREMINO, azar)));
        }
    }

    @Test
    void indiceFueraDeRangoEsAncestral() {
        // Both -1 and values().length fall back to ANCESTRAL, while index 10 is ARLEQUIN_SOL.
        assertEquals(ANCESTRAL, porIndice(-1));
        assertEquals(ANCESTRAL, porIndice(values().length));
        assertEquals(ARLEQUIN_SOL, porIndice(10));
    }
}

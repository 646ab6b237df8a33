/*
 * Defines eleven plumage variants, each with a numeric id, a texture file stem and a display name,
 * together with the rules that choose a chick's variant from its two parents. porIndice turns a
 * stored integer back into a variant and falls back to ANCESTRAL for values out of range.
 * combinarGenetica tries its cases in priority order: same-variant parents first, then fixed
 * pairings, then inheritance of the two harlequin types, and finally a random pick among six
 * hybrids.
 */
package com.sellevio.mod.entidad;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.util.RandomSource;

public enum VarianteSellevio {
    ANCESTRAL(0, "ancestral", "Verde Ancestral"),
    AZUL(1, "azul", "Azul Personata"),
    LUTINO(2, "lutino", "Lutino Amarillo"),
    TURQUESA(3, "turquesa", "Turquesa Pastel"),
    ALBINO(4, "albino", "Blanco Albino"),
    VIOLETA(5, "violeta", "Violeta Cobalto"),
    CREMINO(6, "cremino", "Cremino Marfil"),
    ARLEQUIN(7, "arlequin", "Arlequín Verde y Azul"),
    LIMA_PASTEL(8, "lima_pastel", "Lima Pastel Brillante"),
    GRIS_PIZARRA(9, "gris_pizarra", "Gris Pizarra"),
    ARLEQUIN_SOL(10, "arlequin_sol", "Arlequín Azul y Amarillo");

    /**
     * Sorting by identificador makes array position equal the id. Because the ids run 0 to 10 with
     * no gaps, porIndice(3) yields TURQUESA. A gap or a duplicate id would break that match.
     */
    private static final VarianteSellevio[] POR_IDENTIFICADOR = Arrays.stream(values())
            .sorted(Comparator.comparingInt(VarianteSellevio::obtenerIdentificador))
            .toArray(VarianteSellevio[]::new);

    private final int identificador;
    private final String nombreArchivo;
    private final String nombreLegible;

    VarianteSellevio(int identificador, String nombreArchivo, String nombreLegible) {
        this.identificador = identificador;
        this.nombreArchivo = nombreArchivo;
        this.nombreLegible = nombreLegible;
    }

    public int obtenerIdentificador() {
        return identificador;
    }

    public String obtenerNombreArchivo() {
        return nombreArchivo;
    }

    public String obtenerNombreLegible() {
        return nombreLegible;
    }

    public static VarianteSellevio porIndice(int indice) {
        // Negative or too-large values, such as -1 or 11, return ANCESTRAL instead of throwing.
        if (indice < 0 || indice >= POR_IDENTIFICADOR.length) {
            return ANCESTRAL;
        }
        return POR_IDENTIFICADOR[indice];
    }

    /**
     * Combina genéticamente las variantes de los progenitores para producir la cría.
     */
    public static VarianteSellevio combinarGenetica(VarianteSellevio padre1, VarianteSellevio padre2, RandomSource aleatorio) {
        // Prioridad 1: Progenitores de la misma variante
        if (padre1 == padre2) {
            // 90% de probabilidad de heredar la variante pura, 10% de sufrir una mutación aleatoria inesperada
            if (aleatorio.m_188501_() < 0.90f) {
                return padre1;
            }
            // The mutation pick draws from all eleven values, the parents' own variant included,
            // so a mutation can still reproduce the parents' colour.
            VarianteSellevio[] todas = VarianteSellevio.values();
            return todas[aleatorio.m_188503_(todas.length)];
        }

        // Prioridad 2: Combinaciones fijas según las variantes de los progenitores
        boolean tieneAncestral = (padre1 == ANCESTRAL || padre2 == ANCESTRAL);
        boolean tieneAzul = (padre1 == AZUL || padre2 == AZUL);
        boolean tieneLutino = (padre1 == LUTINO || padre2 == LUTINO);
        boolean tieneAlbino = (padre1 == ALBINO || padre2 == ALBINO);
        boolean tieneTurquesa = (padre1 == TURQUESA || padre2 == TURQUESA);

        // The parents differ here, so each two-flag test matches exactly one unordered pair and at
        // most one of them can be true. Their order among themselves does not change the result;
        // they only take precedence over the single-parent checks further down.
        if (tieneAzul && tieneLutino) return ARLEQUIN_SOL;
        if (tieneAncestral && tieneAzul) return ARLEQUIN;
        if (tieneAncestral && tieneLutino) return LIMA_PASTEL;
        if (tieneAzul && tieneAlbino) return VIOLETA;
        if (tieneLutino && tieneAlbino) return CREMINO;
        if (tieneAzul && tieneTurquesa) return GRIS_PIZARRA;

        // Combinaciones en la familia de los verdes y albinos
        if (tieneAncestral && tieneAlbino) return TURQUESA;
        // ANCESTRAL with LUTINO and ANCESTRAL with TURQUESA both yield LIMA_PASTEL. LUTINO with
        // ALBINO and LUTINO with TURQUESA both yield CREMINO.
        if (tieneAncestral && tieneTurquesa) return LIMA_PASTEL;
        if (tieneLutino && tieneTurquesa) return CREMINO;

        // Híbridos que se heredan de forma recesiva
        if (padre1 == ARLEQUIN_SOL || padre2 == ARLEQUIN_SOL) return ARLEQUIN_SOL;
        if (padre1 == ARLEQUIN || padre2 == ARLEQUIN) return ARLEQUIN;

        // Prioridad 3: Mutación aleatoria espontánea como hibridación de emergencia
        VarianteSellevio[] hibridos = {ARLEQUIN_SOL, ARLEQUIN, LIMA_PASTEL, VIOLETA, CREMINO, GRIS_PIZARRA};
        // Any remaining pair, such as VIOLETA with CREMINO, gets one of these six at random. None
        // of the base variants ANCESTRAL, AZUL, LUTINO, TURQUESA or ALBINO can come from this
        // branch.
        return hibridos[aleatorio.m_188503_(hibridos.length)];
    }
}

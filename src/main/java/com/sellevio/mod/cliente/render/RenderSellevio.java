package com.sellevio.mod.cliente.render;

import com.sellevio.mod.SellevioMod;
import com.sellevio.mod.cliente.modelo.ModeloSellevio;
import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.entidad.VarianteSellevio;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderSellevio extends MobRenderer<EntidadSellevio, ModeloSellevio> {
    /**
     * EnumMap holds one texture per variant; every enum value is filled at class load, so lookups
     * never miss.
     */
    private static final Map<VarianteSellevio, ResourceLocation> TEXTURAS_VARIANTES = new EnumMap<>(VarianteSellevio.class);

    static {
        // Inicializar dinámicamente las rutas de las texturas basadas en los nombres de archivo de las variantes
        for (VarianteSellevio variante : VarianteSellevio.values()) {
            // For example LIMA_PASTEL maps to textures/entity/sellevio/sellevio_lima_pastel.png;
            // a new variant needs a file with this name.
            TEXTURAS_VARIANTES.put(variante, new ResourceLocation(SellevioMod.MOD_ID, "textures/entity/sellevio/sellevio_" + variante.obtenerNombreArchivo() + ".png"));
        }
    }

    public RenderSellevio(EntityRendererProvider.Context contexto) {
        super(contexto, new ModeloSellevio(contexto.m_174023_(ModeloSellevio.CAPA_MODELO_SELLEVIO)), 0.25f);
        this.m_115326_(new CapaItemPicoSellevio(this));
    }

    @Override
    public ResourceLocation m_5478_(EntidadSellevio ave) {
        // The fallback only applies to a null variant, since every enum value has an entry.
        return TEXTURAS_VARIANTES.getOrDefault(ave.obtenerVariante(), TEXTURAS_VARIANTES.get(VarianteSellevio.ANCESTRAL));
    }

    public static ResourceLocation obtenerTexturaPorVariante(VarianteSellevio variante) {
        return TEXTURAS_VARIANTES.getOrDefault(variante, TEXTURAS_VARIANTES.get(VarianteSellevio.ANCESTRAL));
    }

    @Override
    protected void m_7546_(EntidadSellevio ave, PoseStack matriz, float tiempoParcial) {
        // Reducir la escala de crías y adultos para darles un tamaño diminuto
        if (ave.m_6162_()) {
            // Young birds are drawn at 0.55 and adults at 0.95 before the parent scale runs; the
            // size comparison depends on both values.
            matriz.m_85841_(0.55f, 0.55f, 0.55f);
        } else {
            matriz.m_85841_(0.95f, 0.95f, 0.95f);
        }
        super.m_7546_(ave, matriz, tiempoParcial);
    }
}

package com.sellevio.mod.cliente.render;

import com.sellevio.mod.cliente.modelo.ModeloSellevio;
import com.sellevio.mod.entidad.VarianteSellevio;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Capa de renderizado visual del Sellevio posado en el hombro del jugador.
 */
public class CapaSellevioHombro<T extends Player> extends RenderLayer<T, PlayerModel<T>> {
    /**
     * One model instance is shared by both shoulders; each call draws it under its own pushed
     * pose, so no per-shoulder state is kept.
     */
    private final ModeloSellevio modeloHombro;

    public CapaSellevioHombro(RenderLayerParent<T, PlayerModel<T>> renderizadorPadre, EntityModelSet modelos) {
        super(renderizadorPadre);
        this.modeloHombro = new ModeloSellevio(modelos.m_171103_(ModeloSellevio.CAPA_MODELO_SELLEVIO));
    }

    /**
     * Left is drawn before right; the order does not matter because each side restores the pose
     * stack.
     */
    @Override
    public void m_6494_(PoseStack matriz, MultiBufferSource buffer, int luz, T jugador, float extremidadPaso, float extremidadAmplitud, float tiempoParcial, float edadTicks, float rotacionCabezaY, float inclinacionCabezaX) {
        // Renderizar el hombro izquierdo
        renderizarEnLadoHombro(matriz, buffer, luz, jugador, extremidadPaso, extremidadAmplitud, rotacionCabezaY, inclinacionCabezaX, true);
        // Renderizar el hombro derecho
        renderizarEnLadoHombro(matriz, buffer, luz, jugador, extremidadPaso, extremidadAmplitud, rotacionCabezaY, inclinacionCabezaX, false);
    }

    private void renderizarEnLadoHombro(PoseStack matriz, MultiBufferSource buffer, int luz, T jugador, float extremidadPaso, float extremidadAmplitud, float rotacionCabezaY, float inclinacionCabezaX, boolean esHombroIzquierdo) {
        // Left uses the left-shoulder tag, right the right-shoulder tag; each side is checked on
        // its own, so a bird can sit on either or both.
        CompoundTag datosHombro = esHombroIzquierdo ? jugador.m_36331_() : jugador.m_36332_();
        
        // Only tags whose id is exactly this entity id are drawn; an empty or foreign shoulder
        // entity returns before any pose is pushed.
        if (datosHombro == null || !datosHombro.m_128461_("id").equals("agapornismod:sellevio")) {
            return;
        }

        // Every push here is matched by the pop at the end, so the translation never leaks into
        // later layers or the other shoulder.
        matriz.m_85836_();
        
        // Ajustar posición al hombro del jugador
        if (esHombroIzquierdo) {
            // The vertical offset is raised by 0.2 while the player crouches, keeping the bird on
            // the shoulder in that pose.
            matriz.m_85837_(0.4, jugador.m_6047_() ? -1.3 : -1.5, 0.0);
        } else {
            matriz.m_85837_(-0.4, jugador.m_6047_() ? -1.3 : -1.5, 0.0);
        }

        // Obtener textura basada en el identificador de variante NBT del hombro
        int indiceVariante = datosHombro.m_128451_("VariantePlumaje");
        // Missing or out-of-range indices fall back to ANCESTRAL, so old or corrupt tags still
        // render.
        VarianteSellevio variante = VarianteSellevio.porIndice(indiceVariante);
        ResourceLocation textura = RenderSellevio.obtenerTexturaPorVariante(variante);

        VertexConsumer consumidor = buffer.m_6299_(modeloHombro.m_103119_(textura));
        
        // Renderizar el modelo de hombro animado con los ticks de vida del jugador
        this.modeloHombro.renderizarEnHombro(
            matriz, 
            consumidor, 
            luz, 
            OverlayTexture.f_118083_, 
            extremidadPaso, 
            extremidadAmplitud, 
            rotacionCabezaY, 
            inclinacionCabezaX,
            jugador.f_19797_
        );

        matriz.m_85849_();
    }
}

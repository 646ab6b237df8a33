/*
 * Draws the item a Sellevio holds in its beak as an extra layer over its model. Nothing is drawn
 * when m_41619_ is true for the stack from obtenerItemEnPico. Otherwise the layer attaches to the
 * model's cuerpo part and then its cabeza part, offsets and scales the pose, and passes the stack
 * to the client item renderer with the layer's light value and the entity.
 */
package com.sellevio.mod.cliente.render;

import com.sellevio.mod.cliente.modelo.ModeloSellevio;
import com.sellevio.mod.entidad.EntidadSellevio;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class CapaItemPicoSellevio extends RenderLayer<EntidadSellevio, ModeloSellevio> {
    public CapaItemPicoSellevio(RenderLayerParent<EntidadSellevio, ModeloSellevio> renderizadorPadre) {
        super(renderizadorPadre);
    }

    @Override
    public void m_6494_(PoseStack matriz, MultiBufferSource buffer, int luz, EntidadSellevio ave, float extremidadPaso, float extremidadAmplitud, float tiempoParcial, float edadTicks, float rotacionCabezaY, float inclinacionCabezaX) {
        ItemStack comidaEnPico = ave.obtenerItemEnPico();
        if (comidaEnPico.m_41619_()) {
            return;
        }

        // The early return comes before this call, so no pose needs undoing on that path. Every
        // transform below is closed by the matching m_85849_ at the end, which keeps the offset
        // and scale off the shared matrix.
        matriz.m_85836_();

        // Enganchar con la estructura jerárquica del modelo
        this.m_117386_().m_142109_().m_171324_("cuerpo").m_171324_("cabeza").m_104299_(matriz);

        // Posicionar frente al pico
        matriz.m_85837_(0.0, -0.09, -0.22);
        
        // Reducción de escala (0.32)
        matriz.m_85841_(0.32f, 0.32f, 0.32f);
        // The 45 degree turn about Axis.f_252529_ is added after the head attachment and the
        // offset, so the tilt is applied relative to the head's own pose.
        matriz.m_252781_(Axis.f_252529_.m_252977_(45.0F));

        Minecraft.m_91087_().m_91291_().m_269128_(comidaEnPico, ItemDisplayContext.GROUND, luz, OverlayTexture.f_118083_, matriz, buffer, ave.m_9236_(), ave.m_19879_());

        matriz.m_85849_();
    }
}

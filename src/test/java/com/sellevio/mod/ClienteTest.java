/*
 * Renders birds through the renderer that Mundo.CARGADOR returns for ModEntidades.SELLEVIO and
 * checks what each frame asks for. Fotograma records the render types requested and the positions
 * of the vertices. dibujar renders one bird into a new Fotograma. parte walks the renderer's model
 * tree by child names, so a test can read a part's fields after a render. parte fetches the
 * renderer from the same loader as dibujar, so every part reading here comes right after a dibujar
 * call on the bird being checked.
 */
package com.sellevio.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.sellevio.mod.cliente.render.RenderSellevio;
import com.sellevio.mod.entidad.EntidadSellevio;
import com.sellevio.mod.entidad.VarianteSellevio;
import com.sellevio.mod.registro.ModEntidades;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class ClienteTest {

    /** What a frame asked for: the render types and every vertex handed to their buffers. */
    private static final class Fotograma implements MultiBufferSource {
        final List<RenderType> tipos = new ArrayList<>();
        final List<float[]> vertices = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType tipo) {
            // Every request is logged, so a render type asked for twice appears twice, which the
            // list equality and count checks below rely on.
            tipos.add(tipo);
            // Only x, y and z are kept; colour, UV, overlay, light and normal arguments are
            // dropped, so a frame can be counted and measured but not checked for colour.
            return (x, y, z, r, g, b, a, u, v, superposicion, luz, nx, ny, nz) -> vertices.add(new float[] {x, y, z});
        }

        /**
         * Height along y, as the span from the lowest to the highest vertex. With no vertices the
         * loop never runs, and -Float.MAX_VALUE minus Float.MAX_VALUE overflows to negative
         * infinity, so call this only after a render.
         */
        float alto() {
            float minimo = Float.MAX_VALUE, maximo = -Float.MAX_VALUE;
            for (float[] vertice : vertices) {
                minimo = Math.min(minimo, vertice[1]);
                maximo = Math.max(maximo, vertice[1]);
            }
            return maximo - minimo;
        }
    }

    /**
     * A fresh PoseStack and Fotograma per call keep the vertices of separate frames apart; only
     * state kept in the model itself carries over.
     */
    private static Fotograma dibujar(EntidadSellevio ave) {
        EntityRenderer<EntidadSellevio> renderizador = Mundo.CARGADOR.renderer(ModEntidades.SELLEVIO.get());
        Fotograma fotograma = new Fotograma();
        renderizador.render(ave, 0, 1, new PoseStack(), fotograma, 15728880);
        return fotograma;
    }

    private static ModelPart parte(String... ruta) {
        RenderSellevio renderizador = (RenderSellevio) Mundo.CARGADOR.renderer(ModEntidades.SELLEVIO.get());
        // m_7200_ on the renderer, then m_142109_, gives the starting ModelPart. Each name in ruta
        // then selects a child, so parte("cuerpo", "ala_izquierda") reaches a part nested under
        // cuerpo.
        ModelPart parte = renderizador.m_7200_().m_142109_();
        for (String nombre : ruta) {
            parte = parte.m_171324_(nombre);
        }
        return parte;
    }

    @Test
    void renderizaTexturaEscalaPosesYPico() {
        Mundo mundo = new Mundo();
        EntidadSellevio ave = mundo.ave(0, 1, 0);
        ave.asignarVariante(VarianteSellevio.GRIS_PIZARRA);
        Fotograma adulto = dibujar(ave);
        // The adult frame must request exactly one render type, built from the variant's texture;
        // any second buffer request would break the list equality.
        assertEquals(List.of(RenderType.entityCutoutNoCull(RenderSellevio.obtenerTexturaPorVariante(VarianteSellevio.GRIS_PIZARRA))), adulto.tipos);
        assertEquals(new ResourceLocation("agapornismod", "textures/entity/sellevio/sellevio_gris_pizarra.png"),
                RenderSellevio.obtenerTexturaPorVariante(VarianteSellevio.GRIS_PIZARRA));
        // A plain bird gives 64 vertices, the baseline that the beak and shoulder checks reuse.
        assertEquals(64, adulto.vertices.size());
        float cuerpoDePie = parte("cuerpo").f_104201_;

        EntidadSellevio cria = mundo.ave(3, 1, 3);
        cria.m_6863_(true);
        // The baby's height must be 0.55 / 0.95 ≈ 0.579 of the adult's, so one scale ratio applies
        // to the whole model: an adult frame 1.9 units tall gives a baby about 1.1.
        assertEquals(0.55f / 0.95f, dibujar(cria).alto() / adulto.alto(), 1e-4);

        ave.asignarBailando(true);
        dibujar(ave);
        assertTrue(parte("cuerpo").f_104201_ < cuerpoDePie);
        // Cleared so the next pose check starts without the dance pose.
        ave.asignarBailando(false);

        ave.m_21839_(true);
        // Six ticks after m_21839_(true) let the pose finish (EntidadSellevioTest sees
        // obtenerProgresoSentado reach 1 on the sixth), after which cuerpo's f_104201_ is exactly
        // 21.8.
        mundo.ticks(6);
        dibujar(ave);
        assertEquals(21.8f, parte("cuerpo").f_104201_, 1e-4);
        ave.m_21839_(false);

        // Placed at y = 6 above the grass floor at y = 0, the bird is airborne after one tick, and
        // the left wing's f_104205_ must drop below -1.
        EntidadSellevio voladora = mundo.ave(-3, 6, -3);
        mundo.ticks(1);
        dibujar(voladora);
        assertTrue(parte("cuerpo", "ala_izquierda").f_104205_ < -1);

        ave.asignarItemEnPico(new ItemStack(Items.f_42404_));
        Fotograma conPico = dibujar(ave);
        // 72 vertices are the 64 of the bird plus 8 for the beak item, which is drawn with its own
        // item texture as an extra render type.
        assertEquals(72, conPico.vertices.size());
        assertTrue(conPico.tipos.contains(RenderType.entityCutoutNoCull(new ResourceLocation("minecraft", "textures/item/wheat_seeds.png"))));
    }

    @Test
    void hombroDelJugadorDibujaSuAve() {
        Mundo mundo = new Mundo();
        ServerPlayer dueno = mundo.jugador("Pirata");
        EntidadSellevio ave = mundo.aveDe(dueno, 0);
        ave.asignarVariante(VarianteSellevio.ARLEQUIN);
        dueno.setShiftKeyDown(true);
        // With shift held, interacting stores the bird's data, with the mod's id, in the owner's
        // m_36331_ tag and removes the bird from the world.
        ave.interact(dueno, InteractionHand.MAIN_HAND);
        assertEquals("agapornismod:sellevio", dueno.m_36331_().m_128461_("id"));
        assertTrue(ave.isRemoved());

        RemotePlayer cliente = new RemotePlayer(mundo.nivel, "Pirata");
        // The left shoulder gets the saved bird tag and the right one a tag with another id. Only
        // the left one may produce the bird's texture.
        cliente.setShoulderEntityLeft(dueno.m_36331_());
        CompoundTag ajeno = new CompoundTag();
        ajeno.m_128359_("id", "minecraft:parrot");
        cliente.setShoulderEntityRight(ajeno);
        RenderType texturaAve = RenderType.entityCutoutNoCull(RenderSellevio.obtenerTexturaPorVariante(VarianteSellevio.ARLEQUIN));
        for (String piel : List.of("default", "slim")) {
            Fotograma fotograma = new Fotograma();
            Mundo.CARGADOR.skin(piel).render(cliente, 0, 1, new PoseStack(), fotograma, 15728880);
            // One request for the bird's render type and exactly 64 vertices for each skin: the
            // frame holds a single bird, so neither the other tag nor anything else adds vertices.
            assertEquals(1, fotograma.tipos.stream().filter(texturaAve::equals).count(), piel);
            assertEquals(64, fotograma.vertices.size(), piel);
        }
    }

    @Test
    void cadaVarianteTieneSuTextura() {
        for (VarianteSellevio variante : VarianteSellevio.values()) {
            ResourceLocation textura = RenderSellevio.obtenerTexturaPorVariante(variante);
            // Every enum constant must map to a file on the test classpath under
            // /assets/<namespace>/<path>; the location's text names the failing variant in the
            // message.
            assertNotNull(getClass().getResource("/assets/" + textura.getNamespace() + "/" + textura.getPath()), textura.toString());
        }
    }
}

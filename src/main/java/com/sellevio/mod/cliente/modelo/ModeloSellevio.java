/*
 * Builds and poses the SELLEVIO bird model. crearCapaDefinicion lays out a part tree on a 32 by 32
 * texture: the body carries the head, beak, wings and tail, and the legs hang straight from the
 * root. SellevioMod registers that tree under CAPA_MODELO_SELLEVIO, and the constructor keeps each
 * named part of the root it receives. m_6973_ resets every part each frame and then applies one
 * pose chosen from the entity's state: dancing, sitting, airborne or walking. renderizarEnHombro
 * reuses the same parts with a fixed compact pose and draws them itself.
 */
package com.sellevio.mod.cliente.modelo;

import com.sellevio.mod.SellevioMod;
import com.sellevio.mod.entidad.EntidadSellevio;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ModeloSellevio extends HierarchicalModel<EntidadSellevio> {

    /**
     * SellevioMod.EventosCliente registers this location with crearCapaDefinicion, so anything
     * that bakes it gets the tree built below.
     */
    public static final ModelLayerLocation CAPA_MODELO_SELLEVIO =
            new ModelLayerLocation(new ResourceLocation(SellevioMod.MOD_ID, "sellevio"), "main");

    private final ModelPart parteRaiz;
    private final ModelPart parteCuerpo;
    private final ModelPart parteCabeza;
    private final ModelPart partePico;
    private final ModelPart parteAlaIzquierda;
    private final ModelPart parteAlaDerecha;
    private final ModelPart partePataIzquierda;
    private final ModelPart partePataDerecha;
    private final ModelPart parteCola;

    /**
     * Part names and nesting must match crearCapaDefinicion: the head is looked up on the body and
     * the beak on the head, not on the root.
     */
    public ModeloSellevio(ModelPart raiz) {
        this.parteRaiz = raiz;
        this.parteCuerpo = raiz.m_171324_("cuerpo");

        // Cabeza, pico, alas y cola cuelgan del cuerpo
        this.parteCabeza = parteCuerpo.m_171324_("cabeza");
        this.partePico = parteCabeza.m_171324_("pico");
        this.parteAlaIzquierda = parteCuerpo.m_171324_("ala_izquierda");
        this.parteAlaDerecha = parteCuerpo.m_171324_("ala_derecha");
        this.parteCola = parteCuerpo.m_171324_("cola");

        // The legs belong to the root, so changing the body's Y while dancing or sitting does not
        // carry them; the sitting branch and renderizarEnHombro move them separately.
        this.partePataIzquierda = raiz.m_171324_("pata_izquierda");
        this.partePataDerecha = raiz.m_171324_("pata_derecha");
    }

    /**
     * The body pivot sits at Y 19.5, the resting value the poses return to. Child offsets are
     * relative to it, so the head pivot at -2.5 lands on the top edge of the body box, which spans
     * -2.5 to 2.5.
     */
    public static LayerDefinition crearCapaDefinicion() {
        MeshDefinition definicionMalla = new MeshDefinition();
        PartDefinition definicionRaiz = definicionMalla.m_171576_();

        // Cuerpo principal
        PartDefinition cuerpo = definicionRaiz.m_171599_("cuerpo",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 8).m_171481_(-2.0F, -2.5F, -2.0F, 4.0F, 5.0F, 4.0F),
                PartPose.m_171419_(0.0F, 19.5F, 0.0F));

        // Cabeza colocada en la parte superior del cuerpo
        PartDefinition cabeza = cuerpo.m_171599_("cabeza",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-1.5F, -3.0F, -2.0F, 3.0F, 3.0F, 3.0F),
                PartPose.m_171419_(0.0F, -2.5F, -0.5F));

        cabeza.m_171599_("pico",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 0).m_171481_(-0.5F, -1.8F, -3.2F, 1.0F, 2.2F, 1.4F),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        cuerpo.m_171599_("ala_izquierda",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 8).m_171481_(0.0F, 0.0F, -1.5F, 1.0F, 4.2F, 3.0F),
                PartPose.m_171419_(2.0F, -2.5F, 0.0F));

        // Uses the same texture origin 16,8 as the left wing, plus an extra m_171480_ call. Its
        // box spans X -1 to 0 from a pivot at -2, so it sits flush against the body's side
        // opposite the left wing.
        cuerpo.m_171599_("ala_derecha",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 8).m_171480_().m_171481_(-1.0F, 0.0F, -1.5F, 1.0F, 4.2F, 3.0F),
                PartPose.m_171419_(-2.0F, -2.5F, 0.0F));

        // Cola detrás del cuerpo e inclinada hacia abajo (Y de pivote 1.5F)
        cuerpo.m_171599_("cola",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 18).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.2F, 1.0F),
                PartPose.m_171423_(0.0F, 1.5F, 1.5F, 0.65F, 0.0F, 0.0F));

        // Patas alineadas debajo
        definicionRaiz.m_171599_("pata_izquierda",
                CubeListBuilder.m_171558_().m_171514_(16, 18).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F),
                PartPose.m_171419_(1.0F, 22.0F, 0.0F)); // Ubicadas debajo del vientre

        // This is the left leg's definition with the pivot X negated; both start at Y 22.0, the
        // first end value the sitting branch passes for the legs.
        definicionRaiz.m_171599_("pata_derecha",
                CubeListBuilder.m_171558_().m_171514_(16, 18).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F),
                PartPose.m_171419_(-1.0F, 22.0F, 0.0F));

        // The UV origins above are laid out on this 32 by 32 sheet; the furthest start is 16,18,
        // used by the legs.
        return LayerDefinition.m_171565_(definicionMalla, 32, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return this.parteRaiz;
    }

    @Override
    public void m_6973_(EntidadSellevio ave, float extremidadPaso, float extremidadAmplitud,
                        float edadTicks, float rotacionCabezaY, float inclinacionCabezaX) {
        // The reset must come first because each branch sets only some parts; without it, the wing
        // angles from a flight frame would stay on a bird that has landed and is walking.
        reiniciarPoses();

        // Head angles arrive in degrees and become radians, so a 30 degree pitch becomes about
        // 0.524. They are set before the branches, which lets the dance branch add to the pitch
        // with +=.
        this.parteCabeza.f_104203_ = inclinacionCabezaX * ((float)Math.PI / 180F);
        this.parteCabeza.f_104204_ = rotacionCabezaY * ((float)Math.PI / 180F);

        boolean estaEnSuelo = ave.m_20096_();
        float factorSentado = ave.obtenerProgresoSentado();

        // The branch order is a priority: a bird that is dancing and sitting gets only the dance
        // pose, and the leg swing runs only for a bird that is on the ground, not sitting and not
        // dancing.
        if (ave.estaBailando()) {
            this.parteCabeza.f_104205_ = Mth.m_14031_(edadTicks * 0.65F) * 0.35F;
            this.parteCabeza.f_104203_ += Mth.m_14089_(edadTicks * 0.5F) * 0.2F;

            this.parteCuerpo.f_104201_ = 19.5F + (Mth.m_14154_(Mth.m_14031_(edadTicks * 0.45F)) * -1.2F);
            this.parteAlaIzquierda.f_104205_ = -0.3F - Mth.m_14031_(edadTicks * 0.55F) * 0.2F;
            this.parteAlaDerecha.f_104205_ = 0.3F + Mth.m_14031_(edadTicks * 0.55F) * 0.2F;

            // Cola levantada fija durante el baile
            this.parteCola.f_104203_ = 0.85F;

        } else if (factorSentado > 0.0F) {
            // Baja el cuerpo entero al sentarse
            this.parteCuerpo.f_104201_ = Mth.m_14179_(factorSentado, 19.5F, 21.8F);

            // Lleva la cola hacia la posición de descanso
            this.parteCola.f_104203_ = Mth.m_14179_(factorSentado, 0.65F, 1.05F);

            // Each leg gets the same pair of Y end values, 22.0 and 23.5, driven by factorSentado.
            this.partePataIzquierda.f_104201_ = Mth.m_14179_(factorSentado, 22.0F, 23.5F);
            this.partePataDerecha.f_104201_ = Mth.m_14179_(factorSentado, 22.0F, 23.5F);

            this.partePataIzquierda.f_104203_ = Mth.m_14179_(factorSentado, 0.0F, -0.65F);
            this.partePataDerecha.f_104203_ = Mth.m_14179_(factorSentado, 0.0F, -0.65F);

            // The body pitch uses end values 0.0 and 0.1; the head, wings and tail tilt with it
            // because they are its children.
            this.parteCuerpo.f_104203_ = Mth.m_14179_(factorSentado, 0.0F, 0.1F);

        } else if (!estaEnSuelo) {
            // Flap speed and angle come from public fields on the entity rather than from the limb
            // arguments. At velocidadAleteo 0 the flap term is zero and the wings hold their base
            // spread.
            float velocidadVuelo = ave.velocidadAleteo;
            float rotacionVuelo = ave.rotacionAleteo;

            // Alas abiertas unos 63 grados, con el aleteo oscilando sobre esa base
            this.parteAlaIzquierda.f_104205_ = -1.0995574F - Mth.m_14031_(rotacionVuelo) * velocidadVuelo * 0.75F;
            this.parteAlaIzquierda.f_104203_ = 0.12F;
            this.parteAlaIzquierda.f_104204_ = -0.15F;

            // Mirrors the left wing: the same base and flap term with the opposite sign, and the
            // opposite Y rotation.
            this.parteAlaDerecha.f_104205_ = 1.0995574F + Mth.m_14031_(rotacionVuelo) * velocidadVuelo * 0.75F;
            this.parteAlaDerecha.f_104203_ = 0.12F;
            this.parteAlaDerecha.f_104204_ = 0.15F;

            this.partePataIzquierda.f_104203_ = 0.55F;
            this.partePataDerecha.f_104203_ = 0.55F;
            this.parteCola.f_104203_ = 0.4F;

        } else {
            // Both legs scale their swing by extremidadAmplitud, so at amplitude 0 they stay
            // still. The right leg's argument is shifted by pi so it moves out of step with the
            // left.
            this.partePataIzquierda.f_104203_ = Mth.m_14089_(extremidadPaso * 0.6662F) * 1.4F * extremidadAmplitud;
            this.partePataDerecha.f_104203_ = Mth.m_14089_(extremidadPaso * 0.6662F + (float)Math.PI) * 1.4F * extremidadAmplitud;
        }
    }

    /**
     * Calls m_233569_ on each part that m_171331_ lists for the root; both posing methods call
     * this before setting any field.
     */
    private void reiniciarPoses() {
        this.parteRaiz.m_171331_().forEach(ModelPart::m_233569_);
    }

    /**
     * Renderizado compacto y pegado al hombro del jugador.
     */
    public void renderizarEnHombro(PoseStack matriz, VertexConsumer consumidor, int luz, int superposicion,
                                   float extremidadPaso, float extremidadAmplitud, float rotacionCabezaY,
                                   float inclinacionCabezaX, int ticks) {
        // The shoulder pose uses the same parts as m_6973_, so this reset also clears whatever
        // pose the last entity frame left.
        reiniciarPoses();

        this.parteCabeza.f_104203_ = inclinacionCabezaX * ((float)Math.PI / 180F);
        this.parteCabeza.f_104204_ = rotacionCabezaY * ((float)Math.PI / 180F);

        // Empuja al sellevio hacia abajo para pegarlo directamente al hombro
        this.parteCuerpo.f_104201_ = 21.0F;
        this.parteCola.f_104203_ = 0.8F;
        // Body Y 21.0 lies between the standing 19.5 and the fully seated 21.8, while the legs use
        // the fully seated 23.5.
        this.partePataIzquierda.f_104201_ = 23.5F;
        this.partePataDerecha.f_104201_ = 23.5F;
        this.partePataIzquierda.f_104203_ = -0.5F;
        this.partePataDerecha.f_104203_ = -0.5F;

        // Unlike m_6973_, this method both poses and draws: it renders the whole tree from the
        // root with the caller's pose stack, consumer, light and overlay.
        parteRaiz.m_104301_(matriz, consumidor, luz, superposicion);
    }
}

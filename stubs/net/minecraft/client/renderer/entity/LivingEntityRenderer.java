// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * Ignores the shadow radius, which the real renderer stores.
     */
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

    @Override
    public M m_7200_() { return model; }

    protected void m_7546_(T entity, PoseStack pose, float partialTicks) {}

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack pose, MultiBufferSource source, int packedLight) {
        pose.m_85836_();
        m_7546_(entity, pose, partialTicks);
        float age = entity.f_19797_ + partialTicks;
        // Limb swing and head angles are zero and the overlay is fixed, where the real renderer
        // computes them along with body and death rotations.
        model.m_6973_(entity, 0, 0, age, 0, 0);
        model.m_7695_(pose, source.m_6299_(model.m_103119_(m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(pose, source, packedLight, entity, 0, 0, partialTicks, age, 0, 0);
        pose.m_85849_();
    }
}

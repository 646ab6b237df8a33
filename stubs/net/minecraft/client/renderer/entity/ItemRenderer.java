// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    private static final ModelPart.Cube CUBE = new ModelPart.Cube(-4, -4, -4, 8, 8, 8);

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
                          MultiBufferSource source, @Nullable Level level, int seed) {
        if (stack.m_41619_()) return;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.getItem());
        RenderType type = RenderType.entityCutoutNoCull(new ResourceLocation(id.getNamespace(), "textures/item/" + id.getPath() + ".png"));
        // Draws one 8-pixel cube with the item's texture; the real renderer draws its baked model
        // for the context.
        CUBE.compile(pose.last(), source.m_6299_(type), light, overlay);
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.renderer.entity.player;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final ResourceLocation skin;

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        // Uses an empty root and adds no layers; the real renderer bakes them.
        super(context, new PlayerModel<>(new ModelPart(List.of(), Map.of()), slim), 0.5F);
        skin = new ResourceLocation("minecraft", "textures/entity/player/" + (slim ? "slim" : "wide") + "/steve.png");
    }

    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player) { return skin; }
}

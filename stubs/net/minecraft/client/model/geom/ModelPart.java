// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;

public final class ModelPart {
    private float x, z;
    public float f_104201_, f_104203_, f_104204_, f_104205_;
    private PartPose initialPose = PartPose.m_171419_(0, 0, 0);
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

    public void setInitialPose(PartPose pose) { initialPose = pose; }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() {
        PartPose p = initialPose;
        x = p.x; f_104201_ = p.y; z = p.z; f_104203_ = p.xRot; f_104204_ = p.yRot; f_104205_ = p.zRot;
    }

    public void m_104299_(PoseStack stack) {
        stack.m_85837_(x / 16F, f_104201_ / 16F, z / 16F);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0)
            stack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }

    /**
     * Has no visibility check or colour arguments; the real part skips hidden parts and tints each
     * vertex.
     */
    public void m_104301_(PoseStack stack, VertexConsumer buffer, int light, int overlay) {
        if (cubes.isEmpty() && children.isEmpty()) return;
        stack.m_85836_();
        m_104299_(stack);
        for (Cube cube : cubes) cube.compile(stack.last(), buffer, light, overlay);
        for (ModelPart child : children.values()) child.m_104301_(stack, buffer, light, overlay);
        stack.m_85849_();
    }

    public static final class Cube {
        private final float minX, minY, minZ, maxX, maxY, maxZ;

        public Cube(float x, float y, float z, float dx, float dy, float dz) {
            minX = x; minY = y; minZ = z; maxX = x + dx; maxY = y + dy; maxZ = z + dz;
        }

        /**
         * Emits only the eight corners, white with zero UV and normal, where the real cube emits
         * textured quads for each face.
         */
        public void compile(PoseStack.Pose pose, VertexConsumer buffer, int light, int overlay) {
            for (int i = 0; i < 8; i++) {
                Vector4f p = pose.pose().transform(new Vector4f(((i & 1) != 0 ? maxX : minX) / 16F,
                        ((i & 2) != 0 ? maxY : minY) / 16F, ((i & 4) != 0 ? maxZ : minZ) / 16F, 1F));
                buffer.vertex(p.x, p.y, p.z, 1F, 1F, 1F, 1F, 0F, 0F, overlay, light, 0F, 0F, 0F);
            }
        }
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package com.mojang.blaze3d.vertex;

/**
 * Minecraft's interface has many more methods than this one.
 */
public interface VertexConsumer {
    void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV,
                int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ);
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final int u, v;
    private final float x, y, z, dx, dy, dz;
    private final boolean mirror;

    CubeDefinition(int u, int v, float x, float y, float z, float dx, float dy, float dz, boolean mirror) {
        this.u = u; this.v = v; this.x = x; this.y = y; this.z = z; this.dx = dx; this.dy = dy; this.dz = dz; this.mirror = mirror;
    }

    public ModelPart.Cube bake(int texWidth, int texHeight) {
        return new ModelPart.Cube(u, v, x, y, z, dx, dy, dz, mirror, texWidth, texHeight);
    }
}

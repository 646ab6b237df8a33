// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = pack(0, 10);

    private static int pack(int u, int v) { return u | v << 16; }
}

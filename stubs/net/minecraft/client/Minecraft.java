// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static Minecraft instance;
    private final ItemRenderer itemRenderer = new ItemRenderer();

    private Minecraft() {}

    /**
     * Builds the instance on first call; the real getter only returns the one the game
     * constructed.
     */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public ItemRenderer m_91291_() { return itemRenderer; }
}

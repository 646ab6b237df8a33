// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public class RemotePlayer extends AbstractClientPlayer {
    public RemotePlayer(Level level, String name) { super(level, name); }

    /**
     * Both checks always give false; Minecraft reads the game mode from the player info.
     */
    @Override
    public boolean m_7500_() { return false; }

    @Override
    public boolean m_5833_() { return false; }
}

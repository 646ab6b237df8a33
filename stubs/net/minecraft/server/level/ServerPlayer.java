// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); f_8924_ = server; }

    public boolean setGameMode(GameType mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        Abilities a = m_150110_();
        a.f_35937_ = mode == GameType.CREATIVE;
        a.f_35936_ = a.f_35937_ || mode == GameType.SPECTATOR;
        if (!a.f_35937_) a.f_35935_ = a.f_35936_;
        m_6885_();
        return true;
    }

    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
    public PlayerAdvancements m_8960_() { return advancements; }
    /**
     * Empty here; Minecraft sends the abilities packet to the client.
     */
    public void m_6885_() {}
    /**
     * Prints to standard output instead of sending a chat packet.
     */
    public void m_213846_(Component message) { System.out.println(message.getString()); }
}

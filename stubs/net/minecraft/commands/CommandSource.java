// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    void m_213846_(Component message);
}

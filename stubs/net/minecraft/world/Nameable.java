// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
    Component m_7755_();
}

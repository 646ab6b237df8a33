// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public boolean m_27593_() { return inLove > 0; }
    /**
     * Ignores the player, unlike Minecraft, which records them as the cause of breeding.
     */
    public void m_27595_(@Nullable Player player) { inLove = 600; }
    public void m_27594_() { inLove = 0; }
    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_();
    }
    public boolean m_6898_(ItemStack stack) { return false; }

    public void m_8107_() { super.m_8107_(); inLove = m_146764_() != 0 ? 0 : Math.max(0, inLove - 1); }

    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("InLove", inLove); }

    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); inLove = tag.m_128451_("InLove"); }
}

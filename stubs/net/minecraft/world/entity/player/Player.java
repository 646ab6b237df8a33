// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);
    private CompoundTag left = new CompoundTag(), right = new CompoundTag();

    protected Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }

    public abstract boolean m_7500_();
    public abstract boolean m_5833_();
    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    public void m_6885_() {}
    public Component m_7755_() { return Component.m_237113_(name); }
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.m_21120_(hand);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else super.setItemInHand(hand, stack);
    }

    /**
     * Gives the dropped item no pickup delay or throw motion, both of which Minecraft's drop sets.
     */
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.32, m_20189_(), stack);
        if (m_9236_() instanceof ServerLevel level) level.addFreshEntity(item);
        return item;
    }

    /**
     * Takes any free shoulder at once; Minecraft refuses while the player is riding, off the
     * ground, in water or in powder snow.
     */
    public boolean setEntityOnShoulder(CompoundTag entity) {
        if (left.isEmpty()) left = entity;
        else if (right.isEmpty()) right = entity;
        else return false;
        return true;
    }

    public CompoundTag m_36331_() { return left; }
    public CompoundTag m_36332_() { return right; }
    public void setShoulderEntityLeft(CompoundTag tag) { left = tag; }
    public void setShoulderEntityRight(CompoundTag tag) { right = tag; }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float health;
    protected boolean f_20899_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = m_21233_();
    }

    protected void m_8097_() {}
    public void m_7380_(CompoundTag tag) { tag.putFloat("Health", health); }
    public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.getFloat("Health")); }

    public float m_21223_() { return health; }
    public final float m_21233_() { return (float) getAttributeValue(Attributes.f_22276_); }
    public void m_21153_(float value) { health = Mth.m_14036_(value, 0.0F, m_21233_()); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public void m_6074_() { health = 0; discard(); }
    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public RandomSource m_217043_() { return f_19796_; }
    public boolean m_6162_() { return false; }
    /**
     * Null here; Minecraft's defaults are the generic hurt and death sounds.
     */
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable protected SoundEvent m_5592_() { return null; }

    /**
     * Lowers health directly; Minecraft deals fall damage through hurt, with armour,
     * invulnerability, jump boost and sound.
     */
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if (damage > 0) m_21153_(health - damage);
        return damage > 0;
    }

    public void tick() { super.tick(); m_8107_(); }

    /**
     * Crude movement: motion is applied with only downward collision in one block column and no
     * gravity, friction or sideways collision.
     */
    public void m_8107_() {
        Vec3 m = m_20184_();
        double oldY = m_20186_(), nx = m_20185_() + m.f_82479_, ny = oldY + m.f_82480_, nz = m_20189_() + m.f_82481_;
        int bx = Mth.floor(nx), bz = Mth.floor(nz);
        for (int by = Mth.floor(oldY) - 1; m.f_82480_ < 0 && by + 1 > ny; by--) {
            if (!m_9236_().m_8055_(new BlockPos(bx, by, bz)).isAir()) {
                ny = by + 1;
                m_20256_(new Vec3(m.f_82479_, 0, m.f_82481_));
            }
        }
        setPos(nx, ny, nz);
        BlockPos below = new BlockPos(bx, Mth.floor(ny) - 1, bz);
        BlockState state = m_9236_().m_8055_(below);
        setOnGround(ny == Math.floor(ny) && !state.isAir());
        m_7840_(ny - oldY, m_20096_(), state, below);
    }
}

// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.CommandSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.extensions.IForgeEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public abstract class Entity implements Nameable, CommandSource, IForgeEntity {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final Level level;
    private final int id = COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    private double x, y, z;
    private float fallDistance;
    private Vec3 motion = Vec3.ZERO;
    private boolean onGround, removed, shiftDown;
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();
    @Nullable private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    /**
     * Only counts ticks; Minecraft also runs baseTick for fire, water and portals.
     */
    public void tick() { f_19797_++; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public double m_20208_(double s) { return x + type.getWidth() * (2 * f_19796_.nextDouble() - 1) * s; }
    public double m_20262_(double s) { return z + type.getWidth() * (2 * f_19796_.nextDouble() - 1) * s; }
    public final Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public boolean m_20096_() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    /**
     * Always false; riding is not modelled, unlike Minecraft.
     */
    public boolean m_20159_() { return false; }
    public final AABB m_20191_() {
        double w = type.getWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }
    public double m_20280_(Entity o) { return m_20182_().distanceToSqr(o.m_20182_()); }
    public boolean m_6144_() { return shiftDown; }
    public void setShiftKeyDown(boolean down) { shiftDown = down; }
    /**
     * Mirrors the shift key, whereas Minecraft checks for the crouching pose.
     */
    public boolean m_6047_() { return shiftDown; }
    public boolean m_5833_() { return false; }
    public boolean m_6084_() { return !removed; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public void m_6074_() { discard(); }
    public Set<String> m_19880_() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean removeTag(String tag) { return tags.remove(tag); }
    public CompoundTag getPersistentData() { return persistentData; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
    protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            // Damage is applied directly; Minecraft goes through the landed block's fallOn, which
            // hay bales lower.
            if (fallDistance > 0) m_142535_(fallDistance, 1.0F, new DamageSource("fall"));
            m_183634_();
        } else if (dy < 0) fallDistance -= (float) dy;
    }
    public void m_183634_() { fallDistance = 0; }
    protected void m_7355_(BlockPos pos, BlockState state) {}
    /**
     * Empty here; Minecraft plays the sound at the entity unless it is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    /**
     * Fixed false; Minecraft reads it from synched data.
     */
    public boolean m_20067_() { return false; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_6593_(@Nullable Component name) { customName = name; }
    @Nullable public Component m_7770_() { return customName; }
    public boolean m_8077_() { return customName != null; }
    public Component m_7755_() {
        if (customName != null) return customName;
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        // Falls back to the registry path as literal text; Minecraft uses the type's translated
        // name.
        return Component.m_237113_(key == null ? "entity" : key.getPath());
    }
    public void m_213846_(Component message) {}

    /**
     * Saves X, Y, Z and a plain-text name; Minecraft saves a Pos list and a JSON name.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.m_128362_("UUID", uuid);
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        m_6593_(tag.m_128441_("CustomName") ? Component.m_237113_(tag.m_128461_("CustomName")) : null);
        m_7378_(tag);
    }
}

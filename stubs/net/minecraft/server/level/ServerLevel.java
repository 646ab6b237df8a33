// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.jetbrains.annotations.Nullable;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final Holder<Biome> biome;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private int light = 15;

    public ServerLevel(MinecraftServer server, Holder<Biome> biome) {
        super(false);
        this.server = server;
        this.biome = biome;
    }

    public MinecraftServer m_7654_() { return server; }
    /**
     * One biome holder everywhere; the position is ignored.
     */
    public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Stores the state only, with no neighbour updates or block callbacks, unlike Minecraft.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return blocks.put(pos, state) != state; }
    public void setRawBrightness(int light) { this.light = light; }
    /**
     * One level-wide light value, unlike Minecraft's per-position sky and block light.
     */
    public int m_45524_(BlockPos pos, int darken) { return Math.max(0, light - darken); }
    public boolean addFreshEntity(Entity entity) { return !entity.isRemoved() && !entities.contains(entity) && entities.add(entity); }

    public Iterable<Entity> getAllEntities() { entities.removeIf(Entity::isRemoved); return List.copyOf(entities); }

    public List<Entity> getEntities(@Nullable Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : getAllEntities()) if (e != except && e.m_20191_().intersects(box)) found.add(e);
        return found;
    }

    public List<ServerPlayer> players() {
        List<ServerPlayer> found = new ArrayList<>();
        for (Entity e : getAllEntities()) if (e instanceof ServerPlayer p) found.add(p);
        return found;
    }

    /**
     * Sends no packets; it only counts players within 32 blocks, as Minecraft's return value does.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return (int) players().stream().filter(p -> p.m_20182_().distanceToSqr(new Vec3(x, y, z)) < 1024).count();
    }

    public void tick() {
        for (Entity e : getAllEntities()) {
            if (e.isRemoved()) continue;
            if (e instanceof ServerPlayer p) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            e.tick();
            if (e instanceof ServerPlayer p) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
    }
}

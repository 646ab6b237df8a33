// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
    public BlockPos m_7495_() { return new BlockPos(getX(), getY() - 1, getZ()); }
}

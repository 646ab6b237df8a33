// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    int m_45524_(BlockPos pos, int darken);
}

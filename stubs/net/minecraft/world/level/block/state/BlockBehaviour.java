// Stand-in for the Minecraft 1.20.1 class of this name.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase {
        private final Block block;
        private final Set<TagKey<Block>> tags;
        protected BlockStateBase(Block block, Set<TagKey<Block>> tags) { this.block = block; this.tags = tags; }
        public boolean m_204336_(TagKey<Block> tag) { return tags.contains(tag); }
        public Block m_60734_() { return block; }
        /**
         * Only AIR counts here, whereas Minecraft also counts cave and void air.
         */
        public boolean isAir() { return block == Blocks.AIR; }
    }
}

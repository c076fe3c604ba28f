// Stand-in for Minecraft's client level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public class Level {
    public final Map<BlockPos, Block> blocks = new HashMap<>();

    /**
     * An unset position gives a new Block each time, where Minecraft gives air.
     */
    public Block getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new Block()); }
}

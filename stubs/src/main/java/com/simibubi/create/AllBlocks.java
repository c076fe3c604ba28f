// Stand-in for Create's block registry.
package com.simibubi.create;

import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;

public class AllBlocks {
    private static final Block GAUGE = new Block();
    /**
     * Returns one unregistered Block.
     */
    public static final Supplier<Block> FACTORY_GAUGE = () -> GAUGE;
}

// Stand-in for Minecraft's Block, which also stands in for its BlockState.
package net.minecraft.world.level.block;

public class Block {
    public boolean is(Block block) { return this == block; }
}

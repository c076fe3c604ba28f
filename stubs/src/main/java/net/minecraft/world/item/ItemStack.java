// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(int getMaxStackSize) {
    public static final ItemStack EMPTY = new ItemStack(0);

    /**
     * Only EMPTY itself counts as empty here; Minecraft also treats air and counts below one as
     * empty.
     */
    public boolean isEmpty() { return this == EMPTY; }
}

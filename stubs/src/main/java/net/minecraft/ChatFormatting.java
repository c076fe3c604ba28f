// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    WHITE;

    public final int color = 0xFFFFFF;
}

// Stand-in for Minecraft's GuiGraphics: prints each text it draws.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color, true);
    }

    /**
     * Returns void; Minecraft's returns an int end position.
     */
    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        System.out.printf("%s at %d,%d colour %06X%n", text.getString(), x, y, color);
    }
}

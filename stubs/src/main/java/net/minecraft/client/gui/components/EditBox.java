// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Predicate<String> filter = s -> true;
    private int cursor, highlightPos;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        setRectangle(width, height, x, y);
    }

    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setFilter(Predicate<String> filter) { this.filter = filter; }
    public String getValue() { return value; }
    public void setHighlightPos(int pos) { highlightPos = pos; }

    /**
     * Overlong text is refused whole here, where Minecraft's box cuts it to the maximum length.
     */
    public void setValue(String text) {
        cursor = value.length();
        highlightPos = 0;
        insert(text);
    }

    private void insert(String text) {
        int start = Math.min(cursor, highlightPos);
        String next = value.substring(0, start) + text + value.substring(Math.max(cursor, highlightPos));
        if (next.length() > maxLength || !filter.test(next)) return;
        value = next;
        cursor = highlightPos = start + text.length();
    }

    @Override
    public boolean charTyped(char c) {
        insert(String.valueOf(c));
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode) {
        // Only backspace edits here; Minecraft also handles delete, arrows, home and end.
        if (keyCode != 259) return false;
        if (cursor == highlightPos && cursor > 0) highlightPos = cursor - 1;
        insert("");
        return true;
    }

    @Override
    public void render(GuiGraphics graphics, Font font) {
        graphics.drawString(font, Component.literal(value), x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}

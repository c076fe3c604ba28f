// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private Component message;
    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Returns the button itself, so build() only passes it through; Minecraft's builder() returns
     * a separate Builder.
     */
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button build() { return this; }
    public void setMessage(Component message) { this.message = message; }

    public Button bounds(int x, int y, int width, int height) {
        setRectangle(width, height, x, y);
        return this;
    }

    @Override
    public boolean mouseClicked(int button) {
        if (button == 0) onPress.accept(this);
        return button == 0;
    }

    @Override
    public void render(GuiGraphics graphics, Font font) {
        graphics.drawCenteredString(font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}

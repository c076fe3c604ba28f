package dev.cyvano.createcustomgauges.gui;

import com.simibubi.create.AllKeys;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsPacket;

import java.util.List;

import net.createmod.catnip.platform.CatnipServices;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/**
 * Custom-amount entry screen shown when a player middle-clicks a Factory Gauge.
 *
 * Layout:
 *   1. Title: "Enter custom amount"
 *   2. Editable numeric EditBox (filtered to digits only). Pre-filled with the
 *      gauge's current value.
 *   3. Row selector button (only when board.rows().size() > 1). Cycles through
 *      the board's rows; the resulting amount is written to the selected row.
 *   4. Confirm button + Enter key: both wired to the same `confirm()`.
 *
 * Confirm: we build a {@link ValueSettingsPacket} directly and send it via
 * {@link net.createmod.catnip.platform.CatnipServices#NETWORK}.
 */
public class CustomAmountEntryScreen extends Screen {

    private static final int BOX_WIDTH = 100;
    private static final int BUTTON_WIDTH = 170;
    private static final int BUTTON_HEIGHT = 20;

    /** "Invalid amount" flash duration, in ticks. ~1 second at 20 TPS. */
    private static final int INVALID_FLASH_TICKS = 20;

    private final BlockPos pos;
    private final int netId;
    private final List<Component> rowLabels;

    /** Currently selected row in the resulting packet. Starts at the gauge's current row. */
    private int row;

    private EditBox amountBox;
    private Button rowButton;

    private int invalidFlashTicksRemaining;

    public CustomAmountEntryScreen(BlockPos pos, int netId, ValueSettingsBoard board, int initialRow, int initialValue) {
        super(Component.translatable("gui.createcustomgauges.custom_amount.title"));
        this.pos = pos;
        this.netId = netId;
        this.rowLabels = board.rows();
        // Clamps into [0, size - 1], e.g. row 5 on a 3-row board becomes 2. An empty board gives
        // -1, which max() lifts to 0.
        this.row = Math.max(0, Math.min(initialRow, rowLabels.size() - 1));
        // A negative starting value is shown as 0.
        this.initialValue = Math.max(0, initialValue);
    }

    private final int initialValue;

    @Override
    protected void init() {
        int centerX = width / 2;
        int centerY = height / 2;

        // Amount EditBox(digits only). Pre-filled with the current value.
        amountBox = new EditBox(font, centerX - BOX_WIDTH / 2, centerY - 18, BOX_WIDTH, 16,
            Component.literal("Amount"));
        amountBox.setMaxLength(9); // at most 9 digits, so the value always fits in an int
        // Only digits pass, so no minus sign can be typed. An empty box is allowed so it can be
        // cleared; confirm() then flags it invalid.
        amountBox.setFilter(s -> s.isEmpty() || s.chars().allMatch(Character::isDigit));
        amountBox.setValue(String.valueOf(initialValue));
        // setValue leaves the cursor at the end, so this selects the whole pre-filled value and
        // the first keystroke replaces it.
        amountBox.setHighlightPos(0);
        addRenderableWidget(amountBox);
        setInitialFocus(amountBox);

        // Row selector. Only shown when the board has multiple rows.
        int nextY = centerY - 18 + 16 + 8;
        if (rowLabels.size() > 1) {
            rowButton = Button.builder(rowButtonLabel(), b -> cycleRow())
                .bounds(centerX - BUTTON_WIDTH / 2, nextY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build();
            addRenderableWidget(rowButton);
            // The next widget goes below this button with a 4 px gap.
            nextY += BUTTON_HEIGHT + 4;
        }

        // Confirm.
        Button confirmButton = Button.builder(
                Component.translatable("gui.createcustomgauges.custom_amount.confirm"),
                b -> confirm())
            .bounds(centerX - BUTTON_WIDTH / 2, nextY, BUTTON_WIDTH, BUTTON_HEIGHT)
            .build();
        addRenderableWidget(confirmButton);
    }

    private Component rowButtonLabel() {
        return Component.translatable("gui.createcustomgauges.custom_amount.enter_as", rowLabels.get(row));
    }

    private void cycleRow() {
        // Wraps after the last row, e.g. with 3 rows, 2 goes to 0.
        row = (row + 1) % rowLabels.size();
        rowButton.setMessage(rowButtonLabel());
    }

    private void confirm() {
        String text = amountBox.getValue();
        int value;
        try {
            // Because of the digit filter and 9-character limit, only an empty box can fail here.
            // The screen stays open and shows the warning.
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            flagInvalid();
            return;
        }
        value = Math.max(0, value);

        ValueSettingsPacket packet = new ValueSettingsPacket(
            pos,
            row,
            value,
            null,
            null,
            Direction.UP,
            AllKeys.ctrlDown(),
            netId
        );
        CatnipServices.NETWORK.sendToServer(packet);
        // Closing straight after sending means one confirm sends exactly one packet.
        onClose();
    }

    private void flagInvalid() {
        invalidFlashTicksRemaining = INVALID_FLASH_TICKS;
    }

    @Override
    public void tick() {
        super.tick();
        // Counts down to 0 and stops; render() shows the warning while it is above 0.
        if (invalidFlashTicksRemaining > 0) {
            invalidFlashTicksRemaining--;
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Enter or numpad Enter triggers Confirm.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            confirm();
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public void onClose() {
        // Returns to the game rather than to the screen this was opened from.
        if (minecraft != null) minecraft.setScreen(null);
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running while the player types.
        return false;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);

        int cx = width / 2;
        int cy = height / 2;

        graphics.drawCenteredString(font, title, cx, cy - 50, 0xFFFFFF);

        // Drawn between the title (cy - 50) and the top of the box (cy - 18).
        if (invalidFlashTicksRemaining > 0) {
            graphics.drawCenteredString(font,
                Component.translatable("gui.createcustomgauges.custom_amount.invalid"),
                cx, cy - 36, 0xFF5555);
        }
    }

}

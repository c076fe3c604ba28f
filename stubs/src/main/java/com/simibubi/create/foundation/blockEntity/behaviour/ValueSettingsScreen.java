// Stand-in for Create's value settings screen.
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.createmod.catnip.gui.AbstractSimiScreen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class ValueSettingsScreen extends AbstractSimiScreen {
    private BlockPos pos;
    private ValueSettingsBoard board;
    private ValueSettingsBehaviour.ValueSettings initialSettings;
    private int netId;
    private boolean iconMode;

    public ValueSettingsScreen(BlockPos pos, ValueSettingsBoard board, ValueSettingsBehaviour.ValueSettings initialSettings,
            int netId) {
        super(Component.literal("Value Settings"));
        this.pos = pos;
        this.board = board;
        this.initialSettings = initialSettings;
        this.netId = netId;
    }

    public void setIconMode(boolean iconMode) { this.iconMode = iconMode; }

    @Override
    protected void init() {
        setWindowSize(180, 20 + 20 * board.rows().size());
        super.init();
    }

    /**
     * Draws nothing in this stub, while Create's screen draws its board of rows and values here.
     */
    @Override
    protected void renderWindow(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {}
}

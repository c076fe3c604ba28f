/*
 * Hooks Create's value settings screen so that on a Factory Gauge a middle click opens
 * CustomAmountEntryScreen, and a grey hint is drawn under the window. The new screen is seeded
 * with the shadowed position, network id, board and initial row and value. The click path and the
 * render path both check the block at pos through isFactoryGauge, so other blocks keep their
 * normal behaviour. The window layout is private in the parent screen, so the hint reads it
 * through AbstractSimiScreenAccessor.
 */
package dev.cyvano.createcustomgauges.mixin;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsScreen;

import dev.cyvano.createcustomgauges.gui.CustomAmountEntryScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a middle-click handler to Create's {@link ValueSettingsScreen} that opens the
 * custom-amount entry screen for Factory Gauges, and draws a "middle-click for custom"
 * hint label below the window.
 */
@Mixin(ValueSettingsScreen.class)
public abstract class ValueSettingsScreenMixin extends Screen {

    @Shadow
    private BlockPos pos;
    @Shadow
    private ValueSettingsBoard board;
    @Shadow
    private ValueSettingsBehaviour.ValueSettings initialSettings;
    @Shadow
    private int netId;
    @Shadow
    private boolean iconMode;

    protected ValueSettingsScreenMixin(Component title) {
        super(title);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // On a gauge, a middle click is consumed and returns true without reaching super. Every
        // other button, and every other block, falls through to super.mouseClicked.
        if (button == GLFW.GLFW_MOUSE_BUTTON_MIDDLE && isFactoryGauge()) {
            // The row and value from initialSettings pre-fill the entry screen, and its
            // constructor clamps them into range.
            Minecraft.getInstance().setScreen(
                new CustomAmountEntryScreen(pos, netId, board, initialSettings.row(), initialSettings.value())
            );
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Render the "middle-click for custom" hint centred below the window.
     * Fires only for Factory Gauge screens.
     */
    @Inject(method = "renderWindow", at = @At("TAIL"))
    private void createcustomgauges$renderHint(GuiGraphics graphics, int mouseX, int mouseY,
                                               float partialTicks, CallbackInfo ci) {
        // This is the same check as the click handler, so the hint appears only where a middle
        // click works.
        if (!isFactoryGauge()) return;

        AbstractSimiScreenAccessor self = (AbstractSimiScreenAccessor) this;
        int guiLeft = self.createcustomgauges$getGuiLeft();
        int guiTop = self.createcustomgauges$getGuiTop();
        int windowWidth = self.createcustomgauges$getWindowWidth();
        int windowHeight = self.createcustomgauges$getWindowHeight();

        // Extra vertical offset below the window; icon mode needs more room.
        int additionalHeight = iconMode ? 46 : 33;

        Component hint = Component.translatable("gui.createcustomgauges.custom_amount.hint");
        // Centres the text under the window: guiLeft 100, windowWidth 200 and a text width of 80
        // give x = 160.
        int hintX = guiLeft - font.width(hint) / 2 + windowWidth / 2;
        // With guiTop 50, windowHeight 60 and the non-icon offset 33, y = 128.
        int hintY = guiTop + windowHeight + additionalHeight - 15;
        // The final false draws the text without a shadow.
        graphics.drawString(font, hint, hintX, hintY, 0x777777, false);
    }

    private boolean isFactoryGauge() {
        Level level = Minecraft.getInstance().level;
        // With no loaded level, the screen counts as not a gauge. The live block state is read
        // again on every call.
        return level != null && level.getBlockState(pos).is(AllBlocks.FACTORY_GAUGE.get());
    }

}

package dev.cyvano.createcustomgauges.mixin;

import net.createmod.catnip.gui.AbstractSimiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for the private layout fields of {@link AbstractSimiScreen}, used to
 * position the hint label in
 * {@link ValueSettingsScreenMixin#createcustomgauges$renderHint}.
 */
@Mixin(AbstractSimiScreen.class)
public interface AbstractSimiScreenAccessor {

    /**
     * Each getter reads the private field named in its annotation. If that field is renamed, the
     * accessor can no longer be applied.
     */
    @Accessor("guiLeft")
    int createcustomgauges$getGuiLeft();

    @Accessor("guiTop")
    int createcustomgauges$getGuiTop();

    @Accessor("windowWidth")
    int createcustomgauges$getWindowWidth();

    @Accessor("windowHeight")
    int createcustomgauges$getWindowHeight();

}

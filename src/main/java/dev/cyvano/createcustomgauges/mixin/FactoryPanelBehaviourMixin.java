/*
 * Replaces the count label of a Factory Gauge after Create builds it, so large numbers show up
 * shortened to k or m. The injection runs when getCountLabelForValueBox returns. It rebuilds the
 * label from the gauge's stored level, promised amount and target count, which it reads through
 * the shadowed fields and methods. It replaces the result only when a filter is set and the
 * network is not pending. abbreviate and trimTrailingZero turn each number into its short text.
 */
package dev.cyvano.createcustomgauges.mixin;

import com.simibubi.create.content.logistics.factoryBoard.FactoryPanelBehaviour;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;
import com.simibubi.create.foundation.utility.CreateLang;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import java.util.Locale;

/**
 * Abbreviates large counts in a Factory Gauge's count label (e.g. "1m /64k\u25a4").
 */
@Mixin(FactoryPanelBehaviour.class)
public abstract class FactoryPanelBehaviourMixin extends FilteringBehaviour {

    @Shadow
    public boolean satisfied;
    @Shadow
    public boolean promisedSatisfied;
    @Shadow
    public boolean waitingForNetwork;

    protected FactoryPanelBehaviourMixin(SmartBlockEntity be, ValueBoxTransform slot) {
        super(be, slot);
    }

    @Shadow
    public abstract int getLevelInStorage();

    @Shadow
    public abstract int getPromised();

    /**
     * Rebuilds the count label with the same layout (whitespace, {@code ⏶} arrow,
     * {@code /} separator, trailing spaces) but with abbreviated numbers.
     */
    @Inject(method = "getCountLabelForValueBox", at = @At("RETURN"), cancellable = true)
    private void createcustomgauges$abbreviateCounts(CallbackInfoReturnable<MutableComponent> cir) {
        // Leave the original label alone when there is no filter or the network is pending.
        if (filter.isEmpty() || waitingForNetwork)
            return;

        int levelInStorage = getLevelInStorage();
        // A level of one billion or more shows as an infinity sign instead of a number.
        boolean inf = levelInStorage >= 1000000000;
        // When upTo is false, counts are in stacks: 6400 items of an item that stacks to 64 gives
        // 100, shown with the stack glyph.
        int inStorage = levelInStorage / (upTo ? 1 : getFilter().getMaxStackSize());
        int promised = getPromised();
        String stacks = upTo ? "" : "▤";
        String inStorageText = inf ? "  ∞" : (abbreviate(inStorage) + stacks);

        // A target count of zero shows only the stored amount, with no arrow, separator or target.
        if (count == 0) {
            cir.setReturnValue(CreateLang.text(inStorageText)
                    .color(0xF1EFE8)
                    .component());
            return;
        }

        // The colour is green when satisfied, amber when only promised amounts would satisfy it,
        // and red otherwise. The arrow appears only when something is promised.
        cir.setReturnValue(CreateLang.text(inf ? "  ∞" : ("   " + inStorageText))
                .color(satisfied ? 0xD7FFA8 : promisedSatisfied ? 0xFFCD75 : 0xFFBFA8)
                .add(CreateLang.text(promised == 0 ? "" : "⏶"))
                .add(CreateLang.text("/").style(ChatFormatting.WHITE))
                .add(CreateLang.text(abbreviate(count) + stacks + "  ")
                        .color(0xF1EFE8))
                .component());

    }

    /**
     * Examples: 1_500_000 gives "1.5m", 64_000 gives "64k" and 999 gives "999". Rounding happens
     * after the threshold check, so 999_999 gives "1000k".
     */
    private static String abbreviate(int value) {
        if (value >= 1_000_000) {
            return trimTrailingZero(value / 1_000_000.0) + "m";
        } else if (value >= 1_000) {
            return trimTrailingZero(value / 1_000.0) + "k";
        } else {
            return String.valueOf(value);
        }
    }

    /** Renders {@code 1.0} as {@code "1"}, {@code 1.5} as {@code "1.5"}, etc. */
    private static String trimTrailingZero(double d) {
        // Locale.ROOT keeps the decimal separator a dot in every client locale, so the ".0" suffix
        // check always matches.
        String s = String.format(Locale.ROOT, "%.1f", d);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

}

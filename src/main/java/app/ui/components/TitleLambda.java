/*
 * Captures a text, a click callback and two ints so that Compose can call PickerRow or NumberText
 * again through this Function2. The two constructors take the same types in a different order:
 * String, int, Function0 for PickerRow and String, Function0, int for NumberText. Overload
 * resolution uses that order to pick the variant.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.data.DayDataContentKtKt;

// Recompose callback for PickerRow (variant 0) or NumberText (variant 1).
public final class TitleLambda implements Function2 {
    public final int variant;
    public final String text;
    /**
     * PickerRow receives this as a value and takes flags as its changed mask; NumberText receives
     * this as its changed mask and takes flags as its defaults mask.
     */
    public final int number;
    public final Function0 onClick;
    public final int flags;

    public TitleLambda(String text, int number, Function0 onClick, int flags) {
        variant = 0;
        this.text = text;
        this.number = number;
        this.onClick = onClick;
        this.flags = flags;
    }

    public TitleLambda(String text, Function0 onClick, int number, int flags) {
        variant = 1;
        this.text = text;
        this.onClick = onClick;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Function0 onClick = this.onClick;
        String text = this.text;
        int number = this.number;
        int flags = this.flags;
        // Any variant other than 0 reaches NumberText. In both branches the forwarded changed mask
        // has bit 0 set; for example, 2 becomes 3.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    TwoColumnPickerScreenKt.PickerRow(number, text, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    DayDataContentKtKt.NumberText(text, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

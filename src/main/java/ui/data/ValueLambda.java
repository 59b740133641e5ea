/*
 * Compose restart callback that redraws a color dot for the stored long value by calling a
 * function named ColorDot-ek8zF_U on one of two classes through MangledCall, with the captured
 * flags.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose.MangledCall;
import app.voice.VoiceOverviewContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposes a color dot; mode 0 uses the day data dot, any other mode the voice overview dot. */
public final class ValueLambda implements Function2 {
    public final long value;
    public final int changedFlags;
    public final int mode;

    /**
     * Takes the flags, then the mode, then the value, in a different order from the field list.
     */
    public ValueLambda(int changedFlags, int mode, long value) {
        this.mode = mode;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (mode) {
            case 0:
                ((Integer) changed).intValue();
                // Both branches pass null, the value, the composer and the flags with bit 0 set,
                // in that order, and differ only in the owning class.
                MangledCall.call(DayDataContentKtKt.class, "ColorDot-ek8zF_U", null, value, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                float iconSize = VoiceOverviewContentKt.getIconSize();
                MangledCall.call(VoiceOverviewContentKt.class, "ColorDot-ek8zF_U", null, value, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

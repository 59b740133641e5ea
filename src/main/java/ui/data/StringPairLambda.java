/*
 * Replays one of six two-string composables with the captured text, subtitle and changed mask,
 * chosen by switching_field. 0 calls OrderNoDetailScreenKt.detailLine, 1
 * OverTimeDetailScreenKt.DetailLine, 2 WeekReportScreens.WeekHeaderCard, 3
 * LostItemDetailComposables.DetailRow and 4 PatrolDetailComponents.detailFieldRow. Any other value
 * calls VoiceSessionListComposablesKt.detailRow. Each branch ignores the changed value passed to
 * invoke and forwards the stored flags, with the lowest bit set, through updateChangedFlags.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import lostitem.LostItemDetailComposables;
import patrol.PatrolDetailComponents;
import app.voice.VoiceSessionListComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairLambda implements Function2 {
    /**
     * Any value outside 0 to 4 selects the detailRow branch, for example 5 or -1.
     */
    public final int switching_field;
    public final String text;
    /**
     * Always passed as the second argument, right after text, in every branch.
     */
    public final String subtitle;
    public final int flags;

    public StringPairLambda(String text, String subtitle, int flags, int variant) {
        this.switching_field = variant;
        this.text = text;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.switching_field;
        String subtitle = this.subtitle;
        String text = this.text;
        int flags = this.flags;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With flags 0 the forwarded mask is updateChangedFlags(1), so the lowest bit is
                // set on every replay.
                OrderNoDetailScreenKt.detailLine(text, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stableFlags = OverTimeDetailScreenKt.$stable;
                OverTimeDetailScreenKt.DetailLine(text, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Case 2 calls the week report header card from the same package.
                WeekReportScreens.WeekHeaderCard(text, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LostItemDetailComposables.DetailRow(text, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PatrolDetailComponents.detailFieldRow(text, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stableFlags = VoiceSessionListComposablesKt.$stable;
                VoiceSessionListComposablesKt.detailRow(text, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

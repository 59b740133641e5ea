/*
 * Replays one of nine single-string composables with a captured text and changed mask, chosen by
 * switching_field. Values 0 through 7 select badgeLabel, InfoChip, readOnlyField, sectionLabel,
 * operateTypeTag, StatLine, SectionTitle and Caption, and any other value selects
 * AiAnalysisContent. Every branch ignores the changed value given to invoke. It forwards the
 * stored flags instead, with the lowest bit set, through updateChangedFlags.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import patrol.PatrolDetailComponents;
import report.ui.OperationListScreenKt;
import report.ui.ReportScreenKt;
import app.voice.VoiceOverviewContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringFlagLambda implements Function2 {
    /**
     * Values above 7 or below 0 all fall to the default branch; for example, 8 or -1 both render
     * AiAnalysisContent.
     */
    public final int switching_field;
    /**
     * The only content argument. Every branch passes it as the first parameter.
     */
    public final String text;
    /**
     * Changed mask captured from the original call. Each replay sets its lowest bit before
     * forwarding it.
     */
    public final int flags;

    public StringFlagLambda(String text, int flags, int variant) {
        this.switching_field = variant;
        this.text = text;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.switching_field;
        String text = this.text;
        int flags = this.flags;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, with flags 4 the call receives updateChangedFlags(5); with flags 5
                // it also receives updateChangedFlags(5), since the bit is already set.
                OrderNoDetailScreenKt.badgeLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stableFlags = OverTimeDetailScreenKt.$stable;
                OverTimeDetailScreenKt.InfoChip(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 2 and 3 both target PatrolDetailComponents and differ only in which
                // function is called.
                PatrolDetailComponents.readOnlyField(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PatrolDetailComponents.sectionLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List options = OperationListScreenKt.dateRangeOptions;
                // Cases 4 to 7 each call into a different screen file's helper with the same text
                // and mask handling.
                OperationListScreenKt.operateTypeTag(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stableFlags = ReportScreenKt.$stable;
                ReportScreenKt.StatLine(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stableFlags = ReportScreenKt.$stable;
                ReportScreenKt.SectionTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stableFlags = ReportScreenKt.$stable;
                ReportScreenKt.Caption(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                float padding = VoiceOverviewContentKt.CardPadding;
                // The default branch calls into the voice overview content file.
                VoiceOverviewContentKt.AiAnalysisContent(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

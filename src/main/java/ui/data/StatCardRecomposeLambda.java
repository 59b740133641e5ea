/*
 * Replays one of two stat-card composables with a stored title, subtitle, hint, count, click
 * callback and modifier. Class id 0, set by the constructor that takes the modifier before the
 * count, calls HastenAnalysisContentKt.miniStat. Class id 1, set by the other constructor, calls
 * VoiceOverviewContentKt.SentimentKpiCard. Both calls take the same parameter order: ORed changed
 * mask, dirty mask, count, composer, modifier, the three strings, then the click callback.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.voice.VoiceOverviewContentKt;

/**
 * Restart lambda for the stat card composables; the class id selects the composable.
 */
public final class StatCardRecomposeLambda implements Function2 {
    public final int $$changed;
    /**
     * Passed through unchanged as the second mask; only $$changed gets its low bit set.
     */
    public final int $$dirty;
    public final Modifier $cardModifier;
    public final String $hint;
    public final Function0 $onClick;
    public final long $previewCount;
    public final String $subtitle;
    public final String $title;
    public final int $r8$classId;

    /**
     * Fixes class id 1, so this constructor always leads to SentimentKpiCard; its order is the
     * three strings, then count, callback and modifier.
     */
    public StatCardRecomposeLambda(String str, String str2, String str3, long j, Function0 function0, Modifier modifier, int i, int i2) {
        this.$r8$classId = 1;
        this.$title = str;
        this.$subtitle = str2;
        this.$hint = str3;
        this.$previewCount = j;
        this.$onClick = function0;
        this.$cardModifier = modifier;
        this.$$changed = i;
        this.$$dirty = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        int changed = this.$$changed;
        // Both constructors fix the id to 0 or 1, so the default branch only ever handles id 1.
        switch (classId) {
            case 0: {
                String str = this.$title;
                String str2 = this.$subtitle;
                String str4 = this.$hint;
                Modifier modifier3 = this.$cardModifier;
                long j = this.$previewCount;
                Function0 function02 = this.$onClick;
                int dirty = this.$$dirty;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HastenAnalysisContentKt.miniStat($changed, dirty, j, composer, modifier3, str, str2, str4, function02);
                return Unit.INSTANCE;
            }
            default: {
                String str = this.$title;
                String str2 = this.$subtitle;
                String str5 = this.$hint;
                long j2 = this.$previewCount;
                Function0 function03 = this.$onClick;
                Modifier modifier4 = this.$cardModifier;
                int dirty = this.$$dirty;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                float cardSpacing = VoiceOverviewContentKt.cardSpacing;
                // For example, a stored $$changed of 2 is passed as 3, while $$dirty keeps its
                // stored value.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VoiceOverviewContentKt.SentimentKpiCard($changed2, dirty, j2, composer2, modifier4, str, str2, str5, function03);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Which constructor runs depends only on argument order: passing the modifier before the count
     * selects this one and class id 0.
     */
    public StatCardRecomposeLambda(String str, String str2, String str3, Modifier modifier, long j, Function0 function0, int i, int i2) {
        this.$r8$classId = 0;
        this.$title = str;
        this.$subtitle = str2;
        this.$hint = str3;
        this.$cardModifier = modifier;
        this.$previewCount = j;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$dirty = i2;
    }
}

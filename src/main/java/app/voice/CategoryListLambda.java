/*
 * Restart block for a composable that captures the arguments of one VoiceRankListScreen call. When
 * Compose invokes it with a Composer, it repeats that call with the same title, items, rank id,
 * date range, query and back callback.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.ui.compose.MangledCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryListLambda implements Function2 {
    public final String $title;
    public final List $items;
    public final long $rankId;
    public final String $startDate;
    public final String $endDate;
    public final String $query;
    public final Function0 $onBack;
    public final int $$changed;

    public CategoryListLambda(String title, List list, long rankId, String startDate, String endDate, String query, Function0 onBack, int changed) {
        this.$title = title;
        this.$items = list;
        this.$rankId = rankId;
        this.$startDate = startDate;
        this.$endDate = endDate;
        this.$query = query;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String title = this.$title;
        List list = this.$items;
        long rankId = this.$rankId;
        String startDate = this.$startDate;
        String endDate = this.$endDate;
        String query = this.$query;
        Function0 onBack = this.$onBack;
        // The second argument holds the change flags passed in by the caller; it is unboxed but
        // ignored, and the flags captured at construction are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The value 1 is ORed into the captured flags before updateChangedFlags, which marks the
        // re-run as forced. The call goes through MangledCall by class and function name rather
        // than as a direct call.
        MangledCall.call(VoiceRankScreensKt.class, "VoiceRankListScreen-FU0evQE", null, title, list, rankId, startDate, endDate, query, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Restart block for VoiceFeedbackListScreen that captures one call's title, items, stats map,
 * expanded keys, rank id, subtitle, retry and click callbacks, header content and change flags. It
 * repeats that call whenever Compose invokes it with a Composer.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceSectionLambda implements Function2 {
    public final String $title;
    public final List $items;
    public final Map $stats;
    public final Set $expandedKeys;
    public final long $rankId;
    public final String $subtitle;
    public final Function0 $onRetry;
    public final Function1 $onItemClick;
    public final Function2 $onHeaderContent;
    public final int $$changed;

    public VoiceSectionLambda(String title, List list, Map map, Set set, long rankId, String subtitle, Function0 onRetry, Function1 onItemClick, Function2 onHeaderContent, int changed) {
        this.$title = title;
        this.$items = list;
        this.$stats = map;
        this.$expandedKeys = set;
        this.$rankId = rankId;
        this.$subtitle = subtitle;
        this.$onRetry = onRetry;
        this.$onItemClick = onItemClick;
        this.$onHeaderContent = onHeaderContent;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String title = this.$title;
        List list = this.$items;
        Map map = this.$stats;
        Set set = this.$expandedKeys;
        long rankId = this.$rankId;
        String subtitle = this.$subtitle;
        Function0 onRetry = this.$onRetry;
        Function1 onItemClick = this.$onItemClick;
        Function2 onHeaderContent = this.$onHeaderContent;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The value 1 is ORed into the captured flags and passed through updateChangedFlags, so
        // the repeated call is forced instead of skipped. The arguments keep the constructor's
        // order.
        VoiceFeedbackListScreenKt.VoiceFeedbackListScreen(title, list, map, set, rankId, subtitle, onRetry, onItemClick, onHeaderContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

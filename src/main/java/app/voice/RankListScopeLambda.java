/*
 * Content block for a lazy list of feedback rows. Given a LazyListScope, it adds one item per
 * entry of the captured list, keyed and typed through ListItemMapper. Each row is drawn by
 * FeedbackItemContent from the captured stats map, expanded keys, rank id, click callback and
 * header content.
 */
package app.voice;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.keys.ItemKeyLambda;
import app.ui.member.ListItemMapper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RankListScopeLambda implements Function1 {
    public final List items;
    public final Set $expandedKeys;
    public final Function2 $onHeaderContent;
    public final Function1 $onItemClick;
    public final long $rankId;
    public final Map $stats;

    /**
     * Parameters arrive as list, map, set, rank id, click callback and header content, which is
     * the same order later passed to FeedbackItemContent.
     */
    public RankListScopeLambda(List list, Map map, Set set, long rankId, Function1 onItemClick, Function2 onHeaderContent) {
        this.items = list;
        this.$stats = map;
        this.$expandedKeys = set;
        this.$rankId = rankId;
        this.$onItemClick = onItemClick;
        this.$onHeaderContent = onHeaderContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map map = this.$stats;
        Set set = this.$expandedKeys;
        long rankId = this.$rankId;
        Function1 onItemClick = this.$onItemClick;
        Function2 onHeaderContent = this.$onHeaderContent;
        LazyListScope lazyListScope = (LazyListScope) obj;
        ItemKeyLambda keyLambda = new ItemKeyLambda(6);
        EmptyLambda emptyLambda = EmptyLambda.INSTANCE;
        List list = this.items;
        // The item count is taken from the list at the moment the scope runs. The first mapper
        // supplies keys through the key lambda, and the second supplies content types through
        // EmptyLambda.
        lazyListScope.items(list.size(), new ListItemMapper(list, 24, keyLambda), new ListItemMapper(list, 25, emptyLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FeedbackItemContent(list, map, set, rankId, onItemClick, onHeaderContent)));
        return Unit.INSTANCE;
    }
}

/*
 * Content block for a lazy list. Given a LazyListScope, it registers one item per entry of the
 * captured list, with a key and content type computed by ListItemMapper. Each row is drawn by
 * RankItemsContent using the captured stats map, expanded keys, rank id, details flag, and the
 * click, long-click and header callbacks.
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

public final class RankListItemsLambda implements Function1 {
    public final List items;
    public final boolean $showDetails;
    public final Set $expandedKeys;
    public final Function2 $onHeaderContent;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final long $rankId;
    public final Map $stats;

    /**
     * The map is stored as $stats and the set as $expandedKeys. Constructor order differs from
     * field order, so callers must pass the list, map, set, rank id and flag, then the three
     * callbacks.
     */
    public RankListItemsLambda(List list, Map map, Set set, long rankId, boolean showDetails, Function1 onItemClick, Function1 onItemLongClick, Function2 onHeaderContent) {
        this.items = list;
        this.$stats = map;
        this.$expandedKeys = set;
        this.$rankId = rankId;
        this.$showDetails = showDetails;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onHeaderContent = onHeaderContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RankItemsContent appRowContent;
        Map map = this.$stats;
        Set set = this.$expandedKeys;
        long rankId = this.$rankId;
        boolean showDetails = this.$showDetails;
        Function1 onItemClick = this.$onItemClick;
        Function1 onItemLongClick = this.$onItemLongClick;
        Function2 onHeaderContent = this.$onHeaderContent;
        LazyListScope lazyListScope = (LazyListScope) obj;
        ItemKeyLambda keyLambda = new ItemKeyLambda(11);
        NullLambda nullLambda = NullLambda.INSTANCE;
        List list = this.items;
        // Arguments follow LazyListScope.items(count, key, contentType, itemContent). The first
        // mapper yields each item's key through the key lambda and the second its content type
        // through NullLambda, while the row composable is wrapped in a tracked composable lambda
        // instance.
        lazyListScope.items(list.size(), new ListItemMapper(list, 28, keyLambda), new ListItemMapper(list, 29, nullLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, appRowContent = new RankItemsContent(list, map, set, rankId, showDetails, onItemClick, onItemLongClick, onHeaderContent)));
        return Unit.INSTANCE;
    }
}

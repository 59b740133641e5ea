/*
 * Fills a lazy list or lazy grid with one entry per element of the stored list. The kind chooses
 * the scope type, the helpers passed as item key and content type, and the LazyItemsRenderer
 * variant. Each renderer receives the list, a number equal to the branch (any kind outside 0 to 7
 * uses 8) and the stored itemContent function, so the caller's function shapes how each element is
 * drawn.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.badge.IndexedMapLambda;
import app.hasten.ui.NullOutputLambda;
import app.search.ui.FieldExtractor;
import app.ui.member.ListItemMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Lambda for generic list rendering; kind selects which list or grid layout is emitted
public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 itemContent;

    /**
     * Parameters arrive as list, kind, itemContent; itemContent is not called here and is only
     * handed to each renderer.
     */
    public LazyListBuilder(
            List list,
            int i,
            Function1 function1) {
        this.kind = i;
        this.items = list;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.itemContent;
        List list = this.items;
        switch (i) {
            // Kinds 0, 2, 4 and 5 call LazyListScope.items with a null key, so entries are keyed
            // by position, and pass only a content-type helper built from the list.
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                NullValueLambda contentType = NullValueLambda.INSTANCE;
                // The item count comes from list.size() when the scope runs, so an empty list
                // emits no entries in any branch.
                LazyColumn.items(list.size(), null, new IndexedMapLambda(list, 4, contentType), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 0, function1)));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is the only grid layout; after the key helper comes a null span argument
                // and then the content-type helper.
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                app.badge.ListItemMapper keySelector = new app.badge.ListItemMapper(4);
                NullValueLambda listItemContent = NullValueLambda.INSTANCE;
                LazyVerticalGrid.items(list.size(), new IndexedMapLambda(list, 7, keySelector), null, new IndexedMapLambda(list, 8, listItemContent), (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true,
                        new LazyItemsRenderer(list, 1, function1)));
                return Unit.INSTANCE;
            case 2:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                NullValueLambda emptyItemLambda = NullValueLambda.INSTANCE;
                LazyColumn2.items(list.size(), null, new IndexedMapLambda(list, 14, emptyItemLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 2, function1)));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 6 and 7 give the list both a key helper, built around a single-int
                // app.badge.ListItemMapper, and a content-type helper.
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                app.badge.ListItemMapper keySelector2 = new app.badge.ListItemMapper(9);
                NullValueLambda contentTypeLambda = NullValueLambda.INSTANCE;
                LazyColumn3.items(list.size(), new IndexedMapLambda(list, 15, keySelector2), new IndexedMapLambda(list, 16, contentTypeLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 3, function1)));
                return Unit.INSTANCE;
            case 4:
                LazyListScope LazyColumn4 = (LazyListScope) obj;
                // Kind 4 differs from kinds 0, 2 and 5 only in using NullOutputLambda as the inner
                // lambda of its content-type helper.
                NullOutputLambda nullOutputLambda = NullOutputLambda.INSTANCE;
                LazyColumn4.items(list.size(), null, new IndexedMapLambda(list, 21, nullOutputLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 4, function1)));
                return Unit.INSTANCE;
            case 5:
                LazyListScope LazyColumn5 = (LazyListScope) obj;
                NullValueLambda emptyResultLambda = NullValueLambda.INSTANCE;
                LazyColumn5.items(list.size(), null, new IndexedMapLambda(list, 22, emptyResultLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 5, function1)));
                return Unit.INSTANCE;
            case 6:
                LazyListScope LazyColumn6 = (LazyListScope) obj;
                app.badge.ListItemMapper keySelector3 = new app.badge.ListItemMapper(13);
                NullValueLambda emptyValueLambda = NullValueLambda.INSTANCE;
                LazyColumn6.items(list.size(), new IndexedMapLambda(list, 23, keySelector3), new IndexedMapLambda(list, 24, emptyValueLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 6, function1)));
                return Unit.INSTANCE;
            case 7:
                LazyListScope LazyColumn7 = (LazyListScope) obj;
                app.badge.ListItemMapper keySelector4 = new app.badge.ListItemMapper(17);
                NullValueLambda nullInvokeLambda = NullValueLambda.INSTANCE;
                LazyColumn7.items(list.size(), new IndexedMapLambda(list, 27, keySelector4), new IndexedMapLambda(list, 28, nullInvokeLambda), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 7, function1)));
                return Unit.INSTANCE;
            default:
                // The default branch switches to app.ui.member.ListItemMapper rather than the
                // app.badge class of the same simple name, and builds its key from
                // FieldExtractor(0).
                LazyListScope LazyColumn8 = (LazyListScope) obj;
                FieldExtractor fieldExtractor = new FieldExtractor(0);
                NullValueLambda keyExtractor = NullValueLambda.INSTANCE;
                LazyColumn8.items(list.size(), new ListItemMapper(list, 12, fieldExtractor), new ListItemMapper(list, 13, keyExtractor), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemsRenderer(list, 8, function1)));
                return Unit.INSTANCE;
        }
    }
}

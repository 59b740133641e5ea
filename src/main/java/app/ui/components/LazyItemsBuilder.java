/*
 * Fills a lazy list or lazy grid with one entry per element of the stored list. The kind picks the
 * scope type, the key and content-type helpers, and the ItemRenderer variant that draws each
 * element. The scope arrives as the single invoke argument, items is called once, and Unit is
 * returned. Each ItemRenderer gets the same list plus a number equal to the branch, and any kind
 * outside 0 to 5 uses renderer number 6.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.badge.IndexedMapLambda;
import app.ui.member.ListItemMapper;
import app.search.ui.FieldExtractor;
import patrol.NullReturningLambda;
import report.ui.NullResultLambda;
import ui.data.NullLambdaTwo;
import ui.order.NullLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Lambda for generic list rendering
public final class LazyItemsBuilder implements Function1 {
    public final int kind;
    public final List items;

    public LazyItemsBuilder(
            List list,
            int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.items;
        switch (i) {
            // Kinds 0, 1, 3 and 5 call LazyListScope.items with a null key, so entries are keyed
            // by position, and pass a helper built from the list as the content type.
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                NullValueLambda noOpLambda = NullValueLambda.INSTANCE;
                // The count is read from list.size() each time this runs, so an empty list adds
                // nothing, and the helpers and renderer receive the same list the count came from.
                LazyColumn.items(list.size(), null, new IndexedMapLambda(list, 5, noOpLambda), 
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemRenderer(list, 0)));
                return Unit.INSTANCE;
            case 1:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                NullValueLambda nullValueLambda = NullValueLambda.INSTANCE;
                LazyColumn2.items(list.size(), null, new IndexedMapLambda(list, 9, nullValueLambda), 
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemRenderer(list, 1)));
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 4 take a LazyGridScope; its items call takes a key helper, then a
                // null span argument, then the content-type helper.
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                app.badge.ListItemMapper keySelector = new app.badge.ListItemMapper(7);
                NullLambdaTwo nullLambdaTwo = NullLambdaTwo.INSTANCE;
                LazyVerticalGrid.items(list.size(), new IndexedMapLambda(list, 12, keySelector), null, new IndexedMapLambda(list, 13, nullLambdaTwo), 
                        (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new ItemRenderer(list, 2)));
                return Unit.INSTANCE;
            case 3:
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                NullLambda nullLambda = NullLambda.INSTANCE;
                // Kinds 0 to 2 wrap their helpers in IndexedMapLambda and the rest in
                // app.ui.member.ListItemMapper. The single-int app.badge.ListItemMapper used in
                // kinds 2 and 4 is a different class with the same simple name.
                LazyColumn3.items(list.size(), null, new ListItemMapper(list, 2, nullLambda), 
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemRenderer(list, 3)));
                return Unit.INSTANCE;
            case 4:
                LazyGridScope LazyVerticalGrid2 = (LazyGridScope) obj;
                app.badge.ListItemMapper keySelector2 = new app.badge.ListItemMapper(20);
                NullReturningLambda nullReturningLambda = NullReturningLambda.INSTANCE;
                LazyVerticalGrid2.items(list.size(), new ListItemMapper(list, 3, keySelector2), null, new ListItemMapper(list, 4, nullReturningLambda), 
                        (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new ItemRenderer(list, 4)));
                return Unit.INSTANCE;
            case 5:
                LazyListScope LazyColumn4 = (LazyListScope) obj;
                NullResultLambda nullResultLambda = NullResultLambda.INSTANCE;
                LazyColumn4.items(list.size(), null, new ListItemMapper(list, 11, nullResultLambda), 
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemRenderer(list, 5)));
                return Unit.INSTANCE;
            default:
                // The default branch is the only list layout given both a key helper, built on
                // FieldExtractor(2), and a content-type helper.
                LazyListScope LazyColumn5 = (LazyListScope) obj;
                FieldExtractor fieldExtractor = new FieldExtractor(2);
                NullValueLambda itemKeyLambda = NullValueLambda.INSTANCE;
                LazyColumn5.items(list.size(), new ListItemMapper(list, 16, fieldExtractor), new ListItemMapper(list, 17, itemKeyLambda), 
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemRenderer(list, 6)));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the item section of a lazy column from a list: when invoked with a LazyListScope, it adds
 * one row per element. The key and content-type lambdas capture the list, and the row content from
 * DishListItems also receives both MutableState objects. Mode 0 uses IndexedMapLambda with
 * ListItemMapper. Every other mode uses app.zone.ui.ListItemMapper with FieldExtractor and passes
 * 1 to DishListItems.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import app.badge.IndexedMapLambda;
import app.badge.ListItemMapper;
import app.ui.components.NullValueLambda;
import app.search.ui.FieldExtractor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyListItemsBuilder implements Function1 {
    public final int mode;
    public final List items;
    public final MutableState selectedState;
    public final MutableState expandedState;

    public LazyListItemsBuilder(List list, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.items = list;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int mode = this.mode;
        // The locals reverse the field order: mutableState is expandedState and mutableState2 is
        // selectedState. DishListItems receives selectedState first and expandedState second, as
        // in the constructor.
        MutableState mutableState = this.expandedState;
        MutableState mutableState2 = this.selectedState;
        List list = this.items;
        switch (mode) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) p0;
                ListItemMapper listItemMapper = new ListItemMapper(11);
                NullValueLambda nullCallback = NullValueLambda.INSTANCE;
                // Lists take no span argument. The order here is count, key mapper, content-type
                // mapper, then the item content.
                LazyColumn.items(list.size(), new IndexedMapLambda(list, 19, listItemMapper), new IndexedMapLambda(list, 20, nullCallback), (Function4) new DishListItems(list, mutableState2, mutableState, 0).getContent());
                return Unit.INSTANCE;
            default:
                LazyListScope LazyColumn2 = (LazyListScope) p0;
                FieldExtractor fieldExtractor = new FieldExtractor(13);
                NullValueLambda listItemTypeKey = NullValueLambda.INSTANCE;
                // The content-type lambda here also wraps NullValueLambda, as in mode 0, so only
                // the key source differs.
                LazyColumn2.items(list.size(), new app.zone.ui.ListItemMapper(list, 0, fieldExtractor), new app.zone.ui.ListItemMapper(list, 1, listItemTypeKey), (Function4) new DishListItems(list, mutableState2, mutableState, 1).getContent());
                return Unit.INSTANCE;
        }
    }
}

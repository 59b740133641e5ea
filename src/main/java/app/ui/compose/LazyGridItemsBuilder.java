/*
 * Builds the item section of a lazy vertical grid from a list: when invoked with a LazyGridScope,
 * it registers one grid item per list element. The key lambda, the content-type lambda and the
 * item content all capture the same list. The item content also receives the click callback and
 * the shared MutableState. mode chooses between two sets of mapper classes and passes a matching 0
 * or 1 to SettingMenuGridItems, so each branch pairs its mappers with its own item content.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;

import app.badge.IndexedMapLambda;
import app.badge.ListItemMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import personnel.ui.NullResultLambda;

public final class LazyGridItemsBuilder implements Function1 {
    public final int mode;
    public final List items;
    public final Function0 onItemClick;
    public final MutableState selectedState;

    public LazyGridItemsBuilder(List list, Function0 function0, MutableState mutableState, int i) {
        this.mode = i;
        this.items = list;
        this.onItemClick = function0;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int mode = this.mode;
        MutableState mutableState = this.selectedState;
        Function0 function0 = this.onItemClick;
        List list = this.items;
        switch (mode) {
            case 0:
                LazyGridScope LazyVerticalGrid = (LazyGridScope) p0;
                ListItemMapper listItemMapper = new ListItemMapper(10);
                NullMapper nullMapper = NullMapper.INSTANCE;
                // The count is read from list.size() at this call. The null span leaves the grid's
                // default span.
                LazyVerticalGrid.items(list.size(), new IndexedMapLambda(list, 17, listItemMapper), null, new IndexedMapLambda(list, 18, nullMapper), (Function4) new SettingMenuGridItems(list, function0, mutableState, 0).getContent());
                return Unit.INSTANCE;
            default:
                LazyGridScope LazyVerticalGrid2 = (LazyGridScope) p0;
                ListItemMapper listItemMapper2 = new ListItemMapper(22);
                NullResultLambda nullResultLambda = NullResultLambda.INSTANCE;
                // Same argument order as mode 0, with app.ui.member.ListItemMapper wrappers in
                // place of IndexedMapLambda and the mode 1 item content.
                LazyVerticalGrid2.items(list.size(), new app.ui.member.ListItemMapper(list, 7, listItemMapper2), null, new app.ui.member.ListItemMapper(list, 8, nullResultLambda), (Function4) new SettingMenuGridItems(list, function0, mutableState, 1).getContent());
                return Unit.INSTANCE;
        }
    }
}

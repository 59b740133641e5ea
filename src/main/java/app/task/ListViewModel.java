package app.task;

import kotlin.collections.CollectionsKt;

import com.google.crypto.tink.internal.v_2;

import app.download.HotelApiService;

/**
 * Items are exposed as itemsFlow, which is backed by _itemsState and starts as an empty list.
 */
public final class ListViewModel extends BaseViewModel {

    public final HotelApiService source;

    public final c7.i1_2 _itemsState = v_2.c(CollectionsKt.emptyList());

    public final c7.r0_2 itemsFlow = new c7.r0_2(_itemsState);

    public ListViewModel(HotelApiService source) {
        this.source = source;
    }
}

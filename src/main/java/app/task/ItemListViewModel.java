package app.task;

import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

/**
 * The item list starts as an empty list, never null, and items wraps itemsState.
 */
public final class ItemListViewModel extends BaseViewModel {
    public final HotelApiService repo;
    public final c7.i1_2 itemsState;
    public final c7.r0_2 items;

    public ItemListViewModel(HotelApiService repo) {
        this.repo = repo;

        c7.i1_2 flow = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.itemsState = flow;
        this.items = new c7.r0_2(flow);
    }

}

package app.task;

import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;

public final class SharedItemsViewModel extends BaseViewModel {
    public final c7.i1_2 mutableItems;
    public final c7.r0_2 items;
    public final HotelApiService repository;

    /**
     * The item list starts empty, and items is built from the same mutableItems instance.
     */
    public SharedItemsViewModel(HotelApiService repo) {
        this.repository = repo;
        this.mutableItems = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.items = new c7.r0_2(mutableItems);
    }
}

package app.task;

import app.download.HotelApiService;

import com.google.crypto.tink.internal.v_2;

import kotlin.collections.CollectionsKt;

public final class DataViewModel extends BaseViewModel {
    public final HotelApiService api;
    public final c7.i1_2 mutableItems;
    public final c7.r0_2 items;

    public DataViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
        // items wraps mutableItems and starts as an empty list, never null.
        c7.i1_2 state = v_2.c(CollectionsKt.emptyList());
        this.mutableItems = state;
        this.items = new c7.r0_2(state);
    }
}

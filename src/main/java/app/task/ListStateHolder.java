package app.task;

import app.download.HotelApiService;

import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;

import kotlin.collections.CollectionsKt;

/**
 * itemsFlow starts as an empty list, so itemsState readers see an empty list, not null, until a
 * new value is set.
 */
public final class ListStateHolder extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow itemsFlow;
    public final ReadOnlyStateFlow itemsState;

    public ListStateHolder(HotelApiService repository) {
        this.repository = repository;
        this.itemsFlow = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.itemsState = new ReadOnlyStateFlow(itemsFlow);
    }
}

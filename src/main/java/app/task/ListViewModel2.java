package app.task;

import app.download.HotelApiService;
import flows.MutableStateSource;
import flows.ReadOnlyStateFlow;
import kotlin.collections.CollectionsKt;

/**
 * Holds the api service and a list state that starts empty.
 */
public final class ListViewModel2 extends BaseViewModel {

    public final HotelApiService repository;
    public final MutableStateSource items;
    public final ReadOnlyStateFlow itemsFlow;

    public ListViewModel2(HotelApiService repository) {
        this.repository = repository;
        this.items = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        // itemsFlow wraps items, so items must be set first.
        this.itemsFlow = new ReadOnlyStateFlow(items);
    }
}

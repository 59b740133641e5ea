package app.task;

import app.download.HotelApiService;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class CheckableListViewModel extends BaseViewModel {

    public final HotelApiService repository;

    /**
     * Items start as an empty list and are observed through the read-only wrapper.
     */
    public final MutableStateFlow itemsState;
    public final ReadOnlyStateFlow items;

    public final MutableStateFlow selectedIdsState;
    public final ReadOnlyStateFlow selectedIds;

    public CheckableListViewModel(HotelApiService repository) {
        this.repository = repository;

        itemsState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        items = new ReadOnlyStateFlow(itemsState);

        // Selected ids are held as a set, so each id counts once however often it is added. The
        // set starts empty.
        selectedIdsState = com.google.crypto.tink.internal.v_2.c(SetsKt.emptySet());
        selectedIds = new ReadOnlyStateFlow(selectedIdsState);
    }
}

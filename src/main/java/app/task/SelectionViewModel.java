package app.task;

import app.download.HotelApiService;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import kotlin.collections.CollectionsKt;

public final class SelectionViewModel extends BaseViewModel {

    public final HotelApiService repository;

    /**
     * Items, selection and options are each written through a mutable flow and observed through a
     * read-only wrapper. All three start as empty lists, and keyword starts empty.
     */
    public final MutableStateFlow itemsState;
    public final ReadOnlyStateFlow items;

    public final MutableStateFlow selectedState;
    public final ReadOnlyStateFlow selected;

    public final MutableStateFlow optionsState;
    public final ReadOnlyStateFlow options;

    public String keyword = "";

    public SelectionViewModel(HotelApiService repository) {
        this.repository = repository;

        itemsState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        items = new ReadOnlyStateFlow(itemsState);

        selectedState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        selected = new ReadOnlyStateFlow(selectedState);

        optionsState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        options = new ReadOnlyStateFlow(optionsState);
    }
}

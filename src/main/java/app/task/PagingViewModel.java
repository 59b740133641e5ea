package app.task;

import app.download.HotelApiService;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import kotlin.collections.CollectionsKt;

public final class PagingViewModel extends BaseViewModel {

    /**
     * Defaults to false.
     */
    public boolean loadingFlag;

    public final HotelApiService repository;

    public final MutableStateFlow pageState;
    public final ReadOnlyStateFlow pageFlow;

    public final MutableStateFlow listState;
    public final ReadOnlyStateFlow list;

    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow flow;

    /**
     * Both keys start as empty strings.
     */
    public String currentKeyword = "";
    public String currentKey = "";

    public PagingViewModel(HotelApiService repository) {
        this.repository = repository;

        // The page starts at 0, and both lists start empty. Each is written through its mutable
        // flow and observed through the read-only wrapper.
        pageState = com.google.crypto.tink.internal.v_2.c(0);
        pageFlow = new ReadOnlyStateFlow(pageState);

        listState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        list = new ReadOnlyStateFlow(listState);

        stateFlow = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        flow = new ReadOnlyStateFlow(stateFlow);
    }
}

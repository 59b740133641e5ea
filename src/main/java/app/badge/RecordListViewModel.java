package app.badge;

import kotlin.collections.CollectionsKt;

import app.task.BaseViewModel;
import app.download.HotelApiService;

/**
 * Holds the record list as a state paired with a flow over it. The list starts empty.
 */
public final class RecordListViewModel extends BaseViewModel {
    public final c7.i1_2 _recordsState;
    public final HotelApiService repository;
    public final c7.r0_2 recordsFlow;

    public RecordListViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        c7.i1_2 records = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this._recordsState = records;
        this.recordsFlow = new c7.r0_2(records);
    }
}

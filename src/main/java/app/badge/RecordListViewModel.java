/*
 * Keeps a screen's record list in a MutableStateFlow that starts as an empty list, exposes it
 * read-only as recordsFlow, and stores the HotelApiService passed in.
 */
package app.badge;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;

import app.task.BaseViewModel;
import app.download.HotelApiService;

public final class RecordListViewModel extends BaseViewModel {
    public final MutableStateFlow _recordsState;
    public final HotelApiService repository;
    public final StateFlow recordsFlow;

    public RecordListViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        MutableStateFlow records = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this._recordsState = records;
        // recordsFlow is a view over _recordsState, so it reflects every write made to that flow.
        this.recordsFlow = FlowKt.asStateFlow(records);
    }
}

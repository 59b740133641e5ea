/*
 * Recording view model state: a count starting at 0, a list of string rows and a selection, each
 * held in a MutableStateFlow. Each is exposed as a read-only StateFlow. Date bounds start as empty
 * strings and isCustom as false.
 */
package app.task;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;


import app.download.HotelApiService;

public final class RecordingViewModel extends BaseViewModel {

    public final HotelApiService source;

    public boolean isCustom;

    public String endDate = "";

    public String startDate = "";

    public final MutableStateFlow _countState = StateFlowKt.MutableStateFlow(0);

    public final StateFlow countFlow = FlowKt.asStateFlow(_countState);

    /**
     * Each inner list is one row of strings.
     */
    public final MutableStateFlow<List<List<String>>> _listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    /**
     * Read-only views like this one reflect every write to the matching mutable flow.
     */
    public final StateFlow listFlow = FlowKt.asStateFlow(_listState);

    public final MutableStateFlow _selectedState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public final StateFlow selectedFlow = FlowKt.asStateFlow(_selectedState);

    public RecordingViewModel(HotelApiService source) {
        this.source = source;
    }
}

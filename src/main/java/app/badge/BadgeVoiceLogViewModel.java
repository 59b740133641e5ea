/*
 * Holds the state of the badge voice-log screen in four MutableStateFlows, each exposed read-only
 * through a StateFlow view, along with the HotelApiService it is given and a request counter. The
 * selected badge starts as null, records and tasks start as empty lists, and the selected ids
 * start as an empty set.
 */
package app.badge;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

public final class BadgeVoiceLogViewModel extends BaseViewModel {
    public final MutableStateFlow _recordsState;
    public final MutableStateFlow _tasksState;
    public final MutableStateFlow badgeState;
    public final StateFlow badgeFlow;
    /**
     * Starts at 0. VoiceLogActions increments it before each load and hands the new number to both
     * the load task and its error handler.
     */
    public int requestCount;
    public final MutableStateFlow selectedIdsState;
    public final StateFlow selectedIdsFlow;
    public final HotelApiService repository;
    public final StateFlow recordsFlow;
    public final StateFlow tasksFlow;

    public BadgeVoiceLogViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        MutableStateFlow badge = StateFlowKt.MutableStateFlow(null);
        this.badgeState = badge;
        this.badgeFlow = FlowKt.asStateFlow(badge);
        MutableStateFlow records = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this._recordsState = records;
        this.recordsFlow = FlowKt.asStateFlow(records);
        MutableStateFlow tasks = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this._tasksState = tasks;
        this.tasksFlow = FlowKt.asStateFlow(tasks);
        MutableStateFlow selectedIds = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.selectedIdsState = selectedIds;
        this.selectedIdsFlow = FlowKt.asStateFlow(selectedIds);
    }
}

package app.badge;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

/**
 * Each piece of screen data is kept as a state paired with a flow built over that same state.
 */
public final class BadgeVoiceLogViewModel extends BaseViewModel {
    public final c7.i1_2 _recordsState;
    public final c7.i1_2 _tasksState;
    public final c7.i1_2 badgeState;
    public final c7.r0_2 badgeFlow;
    /**
     * VoiceLogActions increments this on every badge load and gives the new number to both the
     * load task and its callback.
     */
    public int requestCount;
    public final c7.i1_2 selectedIdsState;
    public final c7.r0_2 selectedIdsFlow;
    public final HotelApiService repository;
    public final c7.r0_2 recordsFlow;
    public final c7.r0_2 tasksFlow;

    public BadgeVoiceLogViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // No badge is selected at first. Records, tasks and selected ids all start empty.
        c7.i1_2 badge = com.google.crypto.tink.internal.v_2.c(null);
        this.badgeState = badge;
        this.badgeFlow = new c7.r0_2(badge);
        c7.i1_2 records = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this._recordsState = records;
        this.recordsFlow = new c7.r0_2(records);
        c7.i1_2 tasks = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this._tasksState = tasks;
        this.tasksFlow = new c7.r0_2(tasks);
        c7.i1_2 selectedIds = com.google.crypto.tink.internal.v_2.c(SetsKt.emptySet());
        this.selectedIdsState = selectedIds;
        this.selectedIdsFlow = new c7.r0_2(selectedIds);
    }
}

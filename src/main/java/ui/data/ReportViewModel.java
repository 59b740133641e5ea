package ui.data;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;

import com.bumptech.glide.e_2;

import kotlin.collections.CollectionsKt;

import app.task.BaseViewModel;
import app.task.CallbackDispatcher3;
import app.ui.ViewModelLaunchKt;

/**
 * Same tab and date-range state as QueryViewModel, but loads go through ReportLoadBlock. Mutable
 * flows stay private to writes here.
 */
public final class ReportViewModel extends BaseViewModel {
    public final MutableStateFlow _endDate;
    public final MutableStateFlow _items;
    public final MutableStateFlow _keyword;
    public final MutableStateFlow _pageIndex;
    public final MutableStateFlow _startDate;
    public final StateFlow endDate;
    public final StateFlow items;
    public final StateFlow keyword;
    public final StateFlow pageIndex;
    public final HotelApiService repository;
    public final StateFlow startDate;

    public ReportViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Starting state: page 0, empty keyword and start date, null end date, empty item list.
        this._pageIndex = StateFlowKt.MutableStateFlow(0);
        this.pageIndex = FlowKt.asStateFlow(this._pageIndex);
        this._keyword = StateFlowKt.MutableStateFlow("");
        this.keyword = FlowKt.asStateFlow(this._keyword);
        this._startDate = StateFlowKt.MutableStateFlow("");
        this.startDate = FlowKt.asStateFlow(this._startDate);
        this._endDate = StateFlowKt.MutableStateFlow(null);
        this.endDate = FlowKt.asStateFlow(this._endDate);
        this._items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.items = FlowKt.asStateFlow(this._items);
    }

    public final void loadReport(String startDate, String endDate) {
        // Errors from the load are routed to ExceptionHandler tagged 6, not the 2 that
        // QueryViewModel uses.
        ViewModelLaunchKt.launchRequest(this, new CallbackDispatcher3(this, 6), new ReportLoadBlock(this, startDate, endDate, null));
    }

    // Stores the selected tab and loads the date range that belongs to it.
    public final void onTabSelected(int page) {
        // Stored even for pages outside 0–2, which trigger no load and leave items unchanged.
        this._pageIndex.setValue(page);
        if (page == 0) {
            loadReport(e_2.k(), e_2.k());
        } else if (page == 1) {
            loadReport(e_2.m(), e_2.m());
        } else if (page == 2) {
            // Page 2 is the only tab with different start and end values.
            loadReport(e_2.l(), e_2.k());
        }
    }
}

/*
 * Holds state for a tabbed overtime report: the selected tab index, a keyword, a start date, an
 * OverTimeOverviewResp and a list of OverTimeRangeResp items. Each value is kept in a mutable
 * StateFlow that only this class writes and is published as a read-only StateFlow. onTabSelected
 * stores the tab and turns tabs 0 to 2 into date ranges from ReportDates. loadReport passes that
 * range to launchRequest, whose block runs an OverTimeLoadLambda built for it.
 */
package ui.data;

import com.drataza.phone.network.resp.OverTimeRangeResp;
import com.drataza.phone.network.resp.OverTimeOverviewResp;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;

import com.bumptech.glide.ReportDates;

import kotlin.collections.CollectionsKt;

import app.task.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.task.CallbackDispatcher3;
import app.ui.ViewModelLaunchKt;

public final class ReportViewModel extends BaseViewModel {
    /**
     * Typed OverTimeOverviewResp and starting as null until a value is set.
     */
    public final MutableStateFlow<OverTimeOverviewResp> _endDate;
    public final MutableStateFlow<List<OverTimeRangeResp>> _items;
    public final MutableStateFlow<String> _keyword;
    public final MutableStateFlow<Integer> _pageIndex;
    public final MutableStateFlow<String> _startDate;
    public final StateFlow<OverTimeOverviewResp> endDate;
    public final StateFlow<List<OverTimeRangeResp>> items;
    public final StateFlow<String> keyword;
    public final StateFlow<Integer> pageIndex;
    public final HotelApiService repository;
    public final StateFlow<String> startDate;

    public ReportViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        this._pageIndex = StateFlowKt.MutableStateFlow(0);
        this.pageIndex = FlowKt.asStateFlow(this._pageIndex);
        this._keyword = StateFlowKt.MutableStateFlow("");
        this.keyword = FlowKt.asStateFlow(this._keyword);
        this._startDate = StateFlowKt.MutableStateFlow("");
        this.startDate = FlowKt.asStateFlow(this._startDate);
        this._endDate = StateFlowKt.MutableStateFlow(null);
        this.endDate = FlowKt.asStateFlow(this._endDate);
        // Starts as an empty list, so collectors never see null items before the first load.
        this._items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.items = FlowKt.asStateFlow(this._items);
    }

    public final void loadReport(String startDate, String endDate) {
        // A fresh OverTimeLoadLambda is built per call with the given start and end.
        // CallbackDispatcher3 is created with argument 6 and this view model.
        ViewModelLaunchKt.launchRequest(this, new CallbackDispatcher3(this, 6), (scope, continuation) -> new OverTimeLoadLambda(this, startDate, endDate).invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    // Stores the selected tab and loads the date range that belongs to it.
    public final void onTabSelected(int page) {
        // Recorded first, so any page value moves the tab; only 0, 1 and 2 also trigger a load.
        this._pageIndex.setValue(page);
        if (page == 0) {
            loadReport(ReportDates.today(), ReportDates.today());
        } else if (page == 1) {
            loadReport(ReportDates.yesterday(), ReportDates.yesterday());
        } else if (page == 2) {
            // This is the only tab whose start and end come from different ReportDates calls:
            // mondayOfThisWeek() to today().
            loadReport(ReportDates.mondayOfThisWeek(), ReportDates.today());
        }
    }
}

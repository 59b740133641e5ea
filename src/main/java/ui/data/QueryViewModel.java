/*
 * Holds state for a tabbed report screen: the selected tab index, a keyword, a start date, an
 * overview result and a list of HastenTopDish items. Each is kept in a mutable StateFlow and
 * published as a read-only StateFlow. onTabSelected records the tab and maps tabs 0, 1 and 2 to
 * date ranges from ReportDates. loadReport then sends that range through launchRequest with a
 * StoreSetupLambda built for it.
 */
package ui.data;

import com.drataza.phone.network.resp.HastenTopDish;
import com.drataza.phone.network.resp.HastenOverviewResp;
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

public final class QueryViewModel extends BaseViewModel {
    /**
     * Typed HastenOverviewResp and starting as null, so readers of endDate must handle null.
     */
    public final MutableStateFlow<HastenOverviewResp> _endDate;
    public final MutableStateFlow<List<HastenTopDish>> _items;
    public final MutableStateFlow<String> _keyword;
    public final MutableStateFlow<Integer> _pageIndex;
    public final MutableStateFlow<String> _startDate;
    public final StateFlow<HastenOverviewResp> endDate;
    public final StateFlow<List<HastenTopDish>> items;
    public final StateFlow<String> keyword;
    public final StateFlow<Integer> pageIndex;
    public final HotelApiService repository;
    public final StateFlow<String> startDate;

    public QueryViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Starts at tab 0, though the constructor runs no load; data arrives only after
        // onTabSelected or loadReport is called.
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
        // Each call builds a new StoreSetupLambda capturing this exact range, and the coroutine
        // block forwards its scope and continuation to it. A CallbackDispatcher3 bound to this
        // view model with argument 2 is passed alongside.
        ViewModelLaunchKt.launchRequest(this, new CallbackDispatcher3(this, 2), (scope, continuation) -> new StoreSetupLambda(this, startDate, endDate).invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    // Stores the selected tab and loads the date range that belongs to it.
    public final void onTabSelected(int page) {
        // The index is stored before any load, so a page outside 0 to 2 still moves the tab but
        // loads nothing; page 3, for example, sets pageIndex to 3 and returns.
        this._pageIndex.setValue(page);
        if (page == 0) {
            loadReport(ReportDates.today(), ReportDates.today());
        } else if (page == 1) {
            loadReport(ReportDates.yesterday(), ReportDates.yesterday());
        } else if (page == 2) {
            // Page 2 is the only tab whose start (ReportDates.mondayOfThisWeek()) differs from its end
            // (ReportDates.today()).
            loadReport(ReportDates.mondayOfThisWeek(), ReportDates.today());
        }
    }
}

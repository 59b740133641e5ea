/*
 * Keeps a list and a chosen period as state flows, plus start, end and selected date strings and a
 * yyyy-MM-dd formatter in the default locale. setPeriod stores the new period first and then, for
 * any period other than CUSTOM, calls loadData. loadData launches a request on this view model
 * with a UiEventHandler and a SuspendCallback, both bound to it.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;

import app.pop.listener.UiEventHandler;


import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

/**
 * 带日期区间筛选的列表 ViewModel
 */
public final class DateRangeFilterViewModel extends BaseViewModel {

    public final HotelApiService repository;

    public final MutableStateFlow listState;
    public final StateFlow list;

    public final MutableStateFlow periodState;
    public final StateFlow period;

    /**
     * All three date strings start empty and stay so until callers assign them.
     */
    public String startDate = "";
    public String endDate = "";
    public String selectedDate = "";

    public final SimpleDateFormat dateFormat;

    public DateRangeFilterViewModel(HotelApiService repository) {
        this.repository = repository;

        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        list = FlowKt.asStateFlow(listState);

        // The period starts at TODAY, so the first period observers see is a fixed one, not
        // CUSTOM.
        periodState = StateFlowKt.MutableStateFlow(OperationListState.TODAY);
        period = FlowKt.asStateFlow(periodState);
    }

    /** 设置日期筛选条件 */
    public final void setPeriod(OperationListState newPeriod) {
        // Stored before any load starts, so periodState already holds the new period when the
        // request is launched.
        periodState.setValue(newPeriod);
        // 选择了固定时间周期时直接刷新；选自定义时仅等待区间被选取
        if (newPeriod != OperationListState.CUSTOM) {
            loadData();
        }
    }

    public final void loadData() {
        app.ui.ViewModelLaunchKt.launchRequest(this, new UiEventHandler(this, 14), new SuspendCallback(this));
    }
}

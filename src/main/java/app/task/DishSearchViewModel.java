/*
 * Keeps a dish list and a search query as state flows and turns the current query into a request.
 * search reads queryState, trims it and maps an empty result to null. It then launches a
 * DishSearchRequest with that text, with an ErrorToastHandler3 bound to this view model as the
 * failure handler.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DishSearchViewModel extends BaseViewModel {
    public final HotelApiService repository;

    public final MutableStateFlow dishListState;
    public final StateFlow dishList;

    /**
     * The meal period starts at a fixed default label. It is a plain field, not a flow, so
     * changing it notifies no observer.
     */
    public String mealPeriod = "餐前";

    public final MutableStateFlow queryState;
    public final StateFlow query;

    public DishSearchViewModel(HotelApiService repository) {
        this.repository = repository;
        dishListState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        dishList = FlowKt.asStateFlow(dishListState);
        queryState = StateFlowKt.MutableStateFlow("");
        query = FlowKt.asStateFlow(queryState);
    }

    public final void search() {
        // queryState must hold a non-null String for this cast and trim to work. For example, "
        // soup " becomes "soup" and "   " becomes "".
        String text = StringsKt.trim((String) queryState.getValue()).toString();
        // 空关键字按 null 提交
        String textOrNull = text.length() > 0 ? text : null;
        // The lambda captures textOrNull, so editing the query after search has run does not
        // change a request already launched.
        app.ui.ViewModelLaunchKt.launchRequest(this, new ErrorToastHandler3(this, 1), (scope, continuation) -> new DishSearchRequest(this, textOrNull).invoke((kotlin.coroutines.Continuation) continuation));
    }
}

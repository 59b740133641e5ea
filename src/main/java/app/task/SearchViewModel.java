/*
 * Derives a results flow from two writable sources, a list and a query string. Each time either
 * one changes, the latest pair goes to a DishFilterLambda bound to this view model. The output is
 * shared as a state flow in the view model's scope and starts as an empty list.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

import app.download.HotelApiService;

import kotlinx.coroutines.flow.SharingStarted;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class SearchViewModel extends BaseViewModel {

    public final HotelApiService repository;

    public final MutableStateFlow listState;

    public final MutableStateFlow queryState;
    public final StateFlow queryFlow;

    public final StateFlow results;

    public SearchViewModel(HotelApiService repository) {
        this.repository = repository;

        // Unlike queryState, this source gets no read-only view here; its changes reach observers
        // through results.
        listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

        queryState = StateFlowKt.MutableStateFlow("");
        queryFlow = FlowKt.asStateFlow(queryState);

        // 列表与关键字组合后得到结果
        DishFilterLambda transform = new DishFilterLambda(this);
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the combine running for 5 seconds after the
        // last collector leaves, so a quick resubscribe reuses it. The cached value is never reset
        // to the initial empty list.
        results = FlowKt.stateIn(
            FlowKt.combine(listState, queryState, (list, query, continuation) -> transform.invoke((List) list, (String) query, (Continuation) continuation)),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
            CollectionsKt.emptyList()
        );
    }
}

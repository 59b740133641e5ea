package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

import app.download.HotelApiService;

import flow.CombinedFlow;
import flow.WhileSubscribed;

import kotlin.collections.CollectionsKt;

import util.StateUtils;

public final class SearchViewModel extends BaseViewModel {

    public final HotelApiService repository;

    public final MutableStateFlow listState;

    public final MutableStateFlow queryState;
    public final StateFlow queryFlow;

    public final StateFlow results;

    public SearchViewModel(HotelApiService repository) {
        this.repository = repository;

        // The list is exposed only through results, combined with the query.
        listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

        queryState = StateFlowKt.MutableStateFlow("");
        queryFlow = FlowKt.asStateFlow(queryState);

        // 列表与关键字组合后得到结果
        SearchResultTransform transform = new SearchResultTransform(this, null, 0);
        // WhileSubscribed(5000) keeps the combination running for 5 seconds after the last
        // collector leaves, so a short gap does not restart it. Long.MAX_VALUE keeps the last
        // value indefinitely. Until the first combination, results holds an empty list.
        results = StateUtils.stateIn(
            new CombinedFlow(listState, queryState, transform),
            ViewModelKt.getViewModelScope(this),
            new WhileSubscribed(5000L, Long.MAX_VALUE),
            CollectionsKt.emptyList()
        );
    }
}

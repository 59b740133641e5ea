/*
 * Search view model with a query string flow and a results list flow, each exposed through a
 * read-only view. search reads the current query and launches LostItemSearchJob through
 * launchRequest. A UiEventHandler of kind 11 is passed as the other handler.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;
import app.pop.listener.UiEventHandler;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchViewModel3 extends BaseViewModel {

    public final HotelApiService repository;
    public final MutableStateFlow results;
    public final StateFlow resultsFlow;
    public final MutableStateFlow queryState;
    public final StateFlow queryFlow;

    public SearchViewModel3(HotelApiService repository) {
        this.repository = repository;
        this.results = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.resultsFlow = FlowKt.asStateFlow(results);
        this.queryState = StateFlowKt.MutableStateFlow("");
        this.queryFlow = FlowKt.asStateFlow(queryState);
    }

    public final void search() {
        MutableStateFlow flow = this.queryState;
        String text = (String) flow.getValue();
        String trimmed = StringsKt.trim(text).toString();
        String runnable = null;
        // Blank input becomes null rather than an empty string. A query of "  wallet " sends
        // wallet, while "   " sends null.
        if (trimmed.length() > 0) {
            runnable = trimmed;
        }
        final String keyword = runnable;
        app.ui.ViewModelLaunchKt.launchRequest(this, new UiEventHandler(this, 11), (scope, continuation) -> LostItemSearchJobKt.LostItemSearchJob(this, keyword, (kotlin.coroutines.Continuation) continuation));
    }
}

package app.task;

import app.download.HotelApiService;
import app.pop.listener.UiEventHandler;
import flows.MutableStateSource;
import flows.ReadOnlyStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Keeps search results and the query text as state; both start empty.
 */
public final class SearchViewModel3 extends BaseViewModel {

    public final HotelApiService repository;
    public final MutableStateSource results;
    public final ReadOnlyStateFlow resultsFlow;
    public final MutableStateSource queryState;
    public final ReadOnlyStateFlow queryFlow;

    public SearchViewModel3(HotelApiService repository) {
        this.repository = repository;
        this.results = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.resultsFlow = new ReadOnlyStateFlow(results);
        // The query starts as an empty string, not null.
        this.queryState = com.google.crypto.tink.internal.v_2.c("");
        this.queryFlow = new ReadOnlyStateFlow(queryState);
    }

    public final void search() {
        MutableStateSource flow = this.queryState;
        String text = (String) flow.getValue();
        // Surrounding whitespace is dropped; for example "  ab " becomes "ab".
        String trimmed = StringsKt.trim(text).toString();
        String runnable = null;
        // A query that is empty after trimming is sent as null, so "   " searches with null rather
        // than "".
        if (trimmed.length() > 0) {
            runnable = trimmed;
        }
        com.google.crypto.tink.internal.v_2.A(this, new UiEventHandler(this, 11), new LostItemSearchJob(this, runnable, null));
    }
}

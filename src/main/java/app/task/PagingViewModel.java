/*
 * Holds paging state as read-only flows over writable sources. These are a page index starting at
 * 0, a list of string lists and a second list, both starting empty. It also has an isCustom flag
 * that defaults to false and start and end date strings.
 */
package app.task;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

public final class PagingViewModel extends BaseViewModel {

    /**
     * A plain field defaulting to false; changing it notifies no observer.
     */
    public boolean isCustom;

    public final HotelApiService repository;

    public final MutableStateFlow pageState;
    public final StateFlow pageFlow;

    /**
     * Each element is itself a list of strings, so callers must write nested lists, not flat ones.
     */
    public final MutableStateFlow<List<List<String>>> listState;
    public final StateFlow list;

    public final MutableStateFlow stateFlow;
    public final StateFlow flow;

    /**
     * Both dates start as empty strings.
     */
    public String startDate = "";
    public String endDate = "";

    public PagingViewModel(HotelApiService repository) {
        this.repository = repository;

        // The page index starts at 0, and observers of pageFlow see that value before any write.
        pageState = StateFlowKt.MutableStateFlow(0);
        pageFlow = FlowKt.asStateFlow(pageState);

        listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        list = FlowKt.asStateFlow(listState);

        stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        flow = FlowKt.asStateFlow(stateFlow);
    }
}

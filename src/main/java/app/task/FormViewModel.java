/*
 * Keeps the state for a form screen with three text values and one item list, together with the
 * HotelApiService the model was built with. Each value sits in a MutableStateFlow that starts
 * empty (an empty string or an empty list), and observers get it through a read-only StateFlow
 * view.
 */
package app.task;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import app.download.HotelApiService;

public final class FormViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow firstTextState;
    public final StateFlow firstTextFlow;
    public final MutableStateFlow secondTextState;
    public final StateFlow secondTextFlow;
    public final MutableStateFlow thirdTextState;
    public final StateFlow thirdTextFlow;
    public final MutableStateFlow itemsState;
    public final StateFlow itemsFlow;

    public FormViewModel(HotelApiService repository) {
        super();
        this.repository = repository;
        // Starting from an empty string means a collector gets a non-null String on its first
        // read, so a bound text field starts blank rather than waiting for a value.
        this.firstTextState = StateFlowKt.MutableStateFlow("");
        this.firstTextFlow = FlowKt.asStateFlow(firstTextState);
        this.secondTextState = StateFlowKt.MutableStateFlow("");
        this.secondTextFlow = FlowKt.asStateFlow(secondTextState);
        this.thirdTextState = StateFlowKt.MutableStateFlow("");
        this.thirdTextFlow = FlowKt.asStateFlow(thirdTextState);
        this.itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsFlow = FlowKt.asStateFlow(itemsState);
    }
}

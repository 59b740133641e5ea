/*
 * Patrol list screen state. It holds a dish list and an item list, both starting empty, three
 * strings starting empty, and a one-shot event stream. It also keeps a mutable label with a fixed
 * default and the HotelApiService passed to its constructor.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds the patrol list screen's state. Each MutableStateFlow is paired with a StateFlow
 * over the same instance, so observers are handed the read-only view and writes go through the
 * mutable field.
 */
public final class PatrolStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow listStateFlow = FlowKt.asStateFlow(listState);
    public final MutableStateFlow nameState = StateFlowKt.MutableStateFlow("");
    public final StateFlow nameStateFlow = FlowKt.asStateFlow(nameState);
    public final MutableStateFlow codeState = StateFlowKt.MutableStateFlow("");
    public final StateFlow codeStateFlow = FlowKt.asStateFlow(codeState);
    public final MutableStateFlow titleState = StateFlowKt.MutableStateFlow("");
    public final StateFlow titleStateFlow = FlowKt.asStateFlow(titleState);
    public final MutableStateFlow itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow itemsStateFlow = FlowKt.asStateFlow(itemsState);
    /**
     * Zero replay and a single buffered slot. An emit with a full buffer suspends the sender, and
     * events emitted while nobody collects are lost rather than delivered later.
     */
    public final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = FlowKt.asSharedFlow(eventChannel);
    /**
     * A plain field rather than a flow, so assigning it does not notify any collector. Readers see
     * the new value only on their next read.
     */
    public String label = "餐前";

    public PatrolStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}

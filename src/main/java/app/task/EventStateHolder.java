/*
 * View-model state for a list screen. It holds a list StateFlow that starts empty and a one-shot
 * event SharedFlow, each exposed read-only beside its mutable source. It also keeps the
 * HotelApiService passed to its constructor.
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

public final class EventStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow listStateFlow = FlowKt.asStateFlow(listState);
    /**
     * There is no replay and the buffer holds one event. A second emit while a collector lags
     * suspends the emitter. An event emitted when no collector is subscribed is dropped.
     */
    public final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = FlowKt.asSharedFlow(eventChannel);

    public EventStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}

/*
 * View model that holds a HotelApiService and a shared event stream with no replay, exposed
 * read-only as eventFlow.
 */
package app.task;

import app.download.HotelApiService;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChannelViewModel extends BaseViewModel {

    public final HotelApiService repository;
    public final MutableSharedFlow<kotlin.Unit> eventChannel;
    public final SharedFlow<kotlin.Unit> eventFlow;

    public ChannelViewModel(HotelApiService repository) {
        this.repository = repository;
        // Replay 0 with one extra buffer slot, so late subscribers miss past events. An emitter
        // suspends only while a subscriber has not yet taken the buffered event.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(eventChannel);
    }
}

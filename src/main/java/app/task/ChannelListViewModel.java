/*
 * Keeps the state for a channel-list screen: two lists of HomeTableEntity and a stream of one-off
 * Unit signals, with the HotelApiService the model was built with. Each list sits in a
 * MutableStateFlow that starts empty, and observers get it through a read-only StateFlow view, so
 * only holders of the mutable field can change it.
 */
package app.task;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.download.HotelApiService;
import com.drataza.phone.data.HomeTableEntity;

public final class ChannelListViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<List<HomeTableEntity>> firstState;
    public final StateFlow<List<HomeTableEntity>> firstFlow;
    public final MutableStateFlow<List<HomeTableEntity>> secondState;
    public final StateFlow<List<HomeTableEntity>> secondFlow;
    public final MutableSharedFlow<Unit> channel;
    public final SharedFlow<Unit> channelFlow;

    public ChannelListViewModel(HotelApiService repository) {
        super();
        this.repository = repository;
        this.firstState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.firstFlow = FlowKt.asStateFlow(firstState);
        this.secondState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.secondFlow = FlowKt.asStateFlow(secondState);
        // With no replay and one buffer slot, a signal emitted while no collector is subscribed is
        // dropped, not saved for later. An emit while the slot is still full suspends
        // (BufferOverflow.SUSPEND) rather than losing the signal.
        this.channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.channelFlow = FlowKt.asSharedFlow(channel);
    }
}

/*
 * Holds a repository and two flows, each writable through its Mutable field and exposed read-only
 * by a wrapper over the same flow: one is a stream of Unit events and the other is a list of
 * results.
 */
package app.task;

import app.download.HotelApiService;

import com.drataza.phone.network.resp.HastenMealResp;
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

public final class ChannelListViewModel2 extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableSharedFlow<Unit> eventState;
    public final SharedFlow<Unit> eventChannel;
    public final MutableStateFlow<List<HastenMealResp>> resultState;
    public final StateFlow<List<HastenMealResp>> results;

    public ChannelListViewModel2(HotelApiService repo) {
        this.repo = repo;
        // No replay and no buffer: emit waits until every current subscriber has taken the event,
        // and an event sent while none is subscribed is lost.
        MutableSharedFlow<Unit> channelFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventState = channelFlow;
        this.eventChannel = FlowKt.asSharedFlow(channelFlow);

        // Starts as an empty list, so the first value results yields is an empty list rather than
        // null.
        MutableStateFlow<List<HastenMealResp>> flow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.resultState = flow;
        this.results = FlowKt.asStateFlow(flow);
    }
}

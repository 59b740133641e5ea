/*
 * State for a dish list screen. It keeps two lists of DishResp, both starting empty, a Unit event
 * stream, a plain text field and the HotelApiService passed in. Each flow is published as a
 * read-only view over its mutable source.
 */
package app.task;

import app.download.HotelApiService;
import com.drataza.phone.network.resp.DishResp;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class TextListStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow<List<DishResp>> listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow<List<DishResp>> listStateFlow = FlowKt.asStateFlow(listState);
    public final MutableStateFlow<List<DishResp>> itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow<List<DishResp>> itemsStateFlow = FlowKt.asStateFlow(itemsState);
    /**
     * Unit events carry no data, only the fact of the signal. With no replay and a one-slot
     * buffer, a second unconsumed emit suspends the sender, and emits made with no collector are
     * dropped.
     */
    public final MutableSharedFlow<Unit> eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow<Unit> eventFlow = FlowKt.asSharedFlow(eventChannel);
    /**
     * A plain field starting empty. Changing it emits nothing, unlike the flows above.
     */
    public String text = "";

    public TextListStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}

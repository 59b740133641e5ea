/*
 * Keeps a list of OrderNoDetailResp for a view model built on BaseViewModel. The list is published
 * through a read-only StateFlow view of a mutable flow that starts as an empty list.
 */
package ui.data;

import com.drataza.phone.network.resp.OrderNoDetailResp;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

import app.task.BaseViewModel;

public final class ListStateHolder extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<List<OrderNoDetailResp>> _items;
    public final StateFlow<List<OrderNoDetailResp>> items;

    public ListStateHolder(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Starts empty, so collectors see a list rather than null before anything is stored.
        this._items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.items = FlowKt.asStateFlow(this._items);
    }
}

package app.task;

import app.download.HotelApiService;
import flow.ChannelFlowSource;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.SharedFlowSource;
import kotlin.collections.CollectionsKt;

/**
 * Holds the patrol list screen's state. Each MutableStateFlow is paired with a ReadOnlyStateFlow
 * over the same instance, so observers are handed the read-only view and writes go through the
 * mutable field.
 */
public final class PatrolStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow listState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
    public final ReadOnlyStateFlow listStateFlow = new ReadOnlyStateFlow(listState);
    public final MutableStateFlow nameState = com.google.crypto.tink.internal.v_2.c("");
    public final ReadOnlyStateFlow nameStateFlow = new ReadOnlyStateFlow(nameState);
    public final MutableStateFlow codeState = com.google.crypto.tink.internal.v_2.c("");
    public final ReadOnlyStateFlow codeStateFlow = new ReadOnlyStateFlow(codeState);
    public final MutableStateFlow titleState = com.google.crypto.tink.internal.v_2.c("");
    public final ReadOnlyStateFlow titleStateFlow = new ReadOnlyStateFlow(titleState);
    public final MutableStateFlow itemsState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
    public final ReadOnlyStateFlow itemsStateFlow = new ReadOnlyStateFlow(itemsState);
    public final SharedFlowSource eventChannel = com.bumptech.glide.f_2.d(0, 1, null, 5);
    public final ChannelFlowSource eventFlow = new ChannelFlowSource(eventChannel);
    /**
     * Starts as 餐前, not empty, so code that reads label before assigning it gets this default.
     */
    public String label = "餐前";

    public PatrolStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}

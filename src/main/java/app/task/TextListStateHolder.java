package app.task;

import app.download.HotelApiService;
import flow.ChannelFlowSource;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.SharedFlowSource;
import kotlin.collections.CollectionsKt;

/**
 * Two list states, each with a read-only view, plus an event flow and a free-text field.
 */
public final class TextListStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow listState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
    public final ReadOnlyStateFlow listStateFlow = new ReadOnlyStateFlow(listState);
    public final MutableStateFlow itemsState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
    public final ReadOnlyStateFlow itemsStateFlow = new ReadOnlyStateFlow(itemsState);
    public final SharedFlowSource eventChannel = com.bumptech.glide.f_2.d(0, 1, null, 5);
    public final ChannelFlowSource eventFlow = new ChannelFlowSource(eventChannel);
    /**
     * Starts empty rather than null, so it can be read without a null check.
     */
    public String text = "";

    public TextListStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}

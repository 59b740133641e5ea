package app.task;

import com.bumptech.glide.f_2;
import com.google.crypto.tink.internal.v_2;

import kotlin.collections.CollectionsKt;
import app.download.HotelApiService;

public final class ChannelListViewModel extends BaseViewModel {
    public final HotelApiService repository;
    /**
     * Both lists start empty, and each flow is built over its own state holder.
     */
    public final c7.i1_2 firstState;
    public final c7.r0_2 firstFlow;
    public final c7.i1_2 secondState;
    public final c7.r0_2 secondFlow;
    public final c7.v0_2 channel;
    public final c7.q0_2 channelFlow;

    public ChannelListViewModel(HotelApiService repository) {
        super();
        this.repository = repository;
        this.firstState = v_2.c(CollectionsKt.emptyList());
        this.firstFlow = new c7.r0_2(firstState);
        this.secondState = v_2.c(CollectionsKt.emptyList());
        this.secondFlow = new c7.r0_2(secondState);
        // channelFlow is constructed over this same channel instance.
        this.channel = f_2.d(0, 1, null, 5);
        this.channelFlow = new c7.q0_2(channel);
    }
}

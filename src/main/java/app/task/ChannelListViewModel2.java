package app.task;

import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

public final class ChannelListViewModel2 extends BaseViewModel {
    public final HotelApiService repo;
    public final c7.q0_2 eventChannel;
    public final c7.i1_2 resultState;
    public final c7.r0_2 results;

    /**
     * Results start as an empty list. eventChannel and results are each built over their own flow
     * in the constructor.
     */
    public ChannelListViewModel2(HotelApiService repo) {
        this.repo = repo;
        c7.v0_2 channelFlow = com.bumptech.glide.f_2.d(0, 0, null, 7);
        this.eventChannel = new c7.q0_2(channelFlow);

        c7.i1_2 flow = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.resultState = flow;
        this.results = new c7.r0_2(flow);
    }
}

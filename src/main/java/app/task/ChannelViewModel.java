package app.task;

import app.download.HotelApiService;
import flows.ChannelFlowSource;
import flows.SharedFlowSource;

/**
 * Holds the api service and an event channel exposed through eventFlow.
 */
public final class ChannelViewModel extends BaseViewModel {

    public final HotelApiService repository;
    public final SharedFlowSource eventChannel;
    public final ChannelFlowSource eventFlow;

    public ChannelViewModel(HotelApiService repository) {
        this.repository = repository;
        this.eventChannel = com.bumptech.glide.f_2.d(0, 1, null, 5);
        // eventFlow wraps eventChannel, so the channel must be created first.
        this.eventFlow = new ChannelFlowSource(eventChannel);
    }
}

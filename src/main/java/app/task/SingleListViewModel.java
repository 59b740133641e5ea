package app.task;

import com.google.crypto.tink.internal.v_2;

import kotlin.collections.CollectionsKt;
import app.download.HotelApiService;

public final class SingleListViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final c7.i1_2 mutableState;
    public final c7.r0_2 state;

    public SingleListViewModel(HotelApiService repository) {
        super();
        this.repository = repository;
        // The state starts as an empty list, and state is built over the same holder.
        this.mutableState = v_2.c(CollectionsKt.emptyList());
        this.state = new c7.r0_2(mutableState);
    }
}

package app.task;

import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

/**
 * The item list starts empty and the period starts at OrderMode.TODAY. items and period each wrap
 * their own state holder.
 */
public final class ReportFilterViewModel extends BaseViewModel {
    public final HotelApiService repo;
    public final c7.i1_2 itemsState;
    public final c7.r0_2 items;
    public final c7.i1_2 periodState;
    public final c7.r0_2 period;

    public ReportFilterViewModel(HotelApiService repo) {
        this.repo = repo;

        c7.i1_2 flow = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.itemsState = flow;
        this.items = new c7.r0_2(flow);

        c7.i1_2 modeFlow = com.google.crypto.tink.internal.v_2.c(OrderMode.TODAY);
        this.periodState = modeFlow;
        this.period = new c7.r0_2(modeFlow);
    }
}

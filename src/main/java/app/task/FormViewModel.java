package app.task;

import com.google.crypto.tink.internal.v_2;

import kotlin.collections.CollectionsKt;
import app.download.HotelApiService;

public final class FormViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final c7.i1_2 firstTextState;
    public final c7.r0_2 firstTextFlow;
    public final c7.i1_2 secondTextState;
    public final c7.r0_2 secondTextFlow;
    public final c7.i1_2 thirdTextState;
    public final c7.r0_2 thirdTextFlow;
    public final c7.i1_2 itemsState;
    public final c7.r0_2 itemsFlow;

    public FormViewModel(HotelApiService repository) {
        super();
        this.repository = repository;
        this.firstTextState = v_2.c("");
        this.firstTextFlow = new c7.r0_2(firstTextState);
        this.secondTextState = v_2.c("");
        this.secondTextFlow = new c7.r0_2(secondTextState);
        this.thirdTextState = v_2.c("");
        this.thirdTextFlow = new c7.r0_2(thirdTextState);
        this.itemsState = v_2.c(CollectionsKt.emptyList());
        this.itemsFlow = new c7.r0_2(itemsState);
    }
}

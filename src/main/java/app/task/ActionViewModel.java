package app.task;

import app.download.HotelApiService;

public final class ActionViewModel extends BaseViewModel {
    public String keyword;
    public final HotelApiService repository;
    /**
     * Starts as null. It must be declared before uiState, because field initializers run in order
     * and uiState reads it.
     */
    public final c7.i1_2 mutableState = com.google.crypto.tink.internal.v_2.c(null);
    public final c7.r0_2 uiState = new c7.r0_2(this.mutableState);

    public ActionViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        this.keyword = "";
    }
}

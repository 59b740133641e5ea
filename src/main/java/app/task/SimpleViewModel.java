/*
 * Minimal view model that only stores the injected API service on top of the base loading-message
 * and request support.
 */
package app.task;

import app.download.HotelApiService;

public final class SimpleViewModel extends BaseViewModel {
    public final HotelApiService api;

    public SimpleViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
    }
}

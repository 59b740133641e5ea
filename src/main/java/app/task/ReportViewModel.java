/*
 * A view model on the shared base class that only stores the injected hotel API service.
 */
package app.task;

import app.download.HotelApiService;

public final class ReportViewModel extends BaseViewModel {
    public final HotelApiService repository;

    public ReportViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
    }
}

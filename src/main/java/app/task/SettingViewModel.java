/*
 * A settings view model on the base class; it holds only the hotel API service given to it.
 */
package app.task;

import app.download.HotelApiService;

public final class SettingViewModel extends BaseViewModel {
    public final HotelApiService repository;

    public SettingViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
    }
}

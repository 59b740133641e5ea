/*
 * A BaseViewModel subclass that only stores the HotelApiService given to its constructor.
 */
package app.task;

import app.download.HotelApiService;

public final class ProgressHandler extends BaseViewModel {
    public final HotelApiService dataSource;

    public ProgressHandler(HotelApiService hotelapiservice) {
        this.dataSource = hotelapiservice;
    }
}

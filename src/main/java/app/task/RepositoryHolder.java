/*
 * View model that holds only the HotelApiService passed to its constructor.
 */
package app.task;

import app.download.HotelApiService;

public final class RepositoryHolder extends BaseViewModel {
    public final HotelApiService repository;

    public RepositoryHolder(HotelApiService repository) {
        this.repository = repository;
    }
}

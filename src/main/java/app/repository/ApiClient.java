package app.repository;

import app.download.HotelApiService;

/**
 * The backend client the parameter-setting view models take (app.call); their calls go through
 * {@link #api}. One instance is shared app-wide (AppComponent.repositoryProvider).
 */
public final class ApiClient {
  public final HotelApiService api;

  public ApiClient(HotelApiService api) {
    this.api = api;
  }
}

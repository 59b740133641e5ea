package app.repository;

import app.download.HotelApiService;

/**
 * The user repository the app component binds (AppComponent.useCaseProvider) over the backend
 * service.
 */
public final class UserRepository {
  public final HotelApiService api;

  public UserRepository(HotelApiService api) {
    this.api = api;
  }
}

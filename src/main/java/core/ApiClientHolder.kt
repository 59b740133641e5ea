package core

import app.download.HotelApiService

/**
 * The app-wide HotelApiService, published by MyApp at start for code that is not injected.
 */
object ApiClientHolder {
    lateinit var apiService: HotelApiService
}

package app.repository

import app.download.HotelApiService

/**
 * The session store the home table list view model takes (TableListViewModel.sessionStore), over
 * the backend service.
 */
class SessionRepository(val api: HotelApiService)

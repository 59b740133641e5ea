package app.repository

import app.download.HotelApiService
import app.download.ResultState
import app.download.SafeBoolCall

/**
 * The table board's local-session side: restoring a paused table (app/guest/proceed).
 */
class SessionRepository(val api: HotelApiService) {
    suspend fun restore(tableId: String): ResultState<Boolean> =
        SafeBoolCall { api.proceedTable(tableId) }.execute()
}

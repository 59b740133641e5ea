/*
 * Fetches the hotel recording for the hotel code saved in SettingsStore, through the repository.
 */
package app.task

import app.prefs.SettingsStore
import kotlinx.coroutines.CoroutineScope

class CurrentUserLambda(
    private val repository: CheckableListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) =
            repository.repository.findHotelRecordingByHotel(SettingsStore.getHotelCode())
}

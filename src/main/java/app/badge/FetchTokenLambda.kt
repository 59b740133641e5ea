/*
 * Requests the badge-device list for the stored hotel code through the view model's repository and
 * returns the raw response.
 */
package app.badge

import kotlinx.coroutines.CoroutineScope
import app.prefs.SettingsStore

class FetchTokenLambda(val viewModel: RecordListViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.repository.getBadgeDevices(SettingsStore.getHotelCode())
    }
}

/*
 * Fetches lost items for the hotel code stored in settings.
 */
package app.task

import app.prefs.SettingsStore

suspend fun FetchSessionAction(viewModel: SearchViewModel3): Any? {
    return viewModel.repository.getLostItemsByHotel(SettingsStore.getHotelCode())
}

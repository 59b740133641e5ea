package app.task

import app.prefs.SettingsStore

// Sends the current user id together with the hotel code through the repository.
class HotelInfoLambda(
    val viewModel: SettingViewModel,
    val hotelCode: String,
) {
    /**
     * The user id is read when run executes, not when the lambda is built.
     */
    suspend fun run(): Any? = viewModel.repository.updateUserCurrentHotel(
        mapOf("userId" to SettingsStore.getUserId(), "hotelCode" to hotelCode)
    )
}

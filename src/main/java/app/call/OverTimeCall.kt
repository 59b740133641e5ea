package app.call

class OverTimeCall(
    private val client: SettingsViewModel,
    private val firstTime: String,
    private val secondTime: String
) {
    suspend operator fun invoke(): Response{
        // Both strings must parse as Int, or toInt throws before posting.
        val value = mapOf(
            "overTime1" to firstTime.toInt(),
            "overTime2" to secondTime.toInt()
        )
        return client.repository.api.postOverTime(value)
    }
}

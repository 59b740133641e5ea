package ui.data

import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils

internal class SafeRequestLambda(
    private val viewModel: QueryViewModel,
    private val key: String,
    private val value: String
) {
    /**
     * Runs on the io dispatcher; any Throwable becomes a null result instead of propagating.
     */
    suspend operator fun invoke() = try {
        CoroutineUtils.withContext(AppDispatchers.io, RequestPickerLambda(this.viewModel, this.key, this.value))
    } catch (e: Throwable) {
        e.message
        null
    }
}

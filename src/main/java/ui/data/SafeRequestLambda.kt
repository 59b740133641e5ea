package ui.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SafeRequestLambda(
    private val viewModel: QueryViewModel,
    private val key: String,
    private val value: String
) {
    /**
     * Runs on the io dispatcher; any Throwable other than cancellation becomes a null result instead of propagating.
     */
    suspend operator fun invoke() = try {
        withContext(Dispatchers.IO) { RequestPickerLambda(viewModel, key, value)() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.message
        null
    }
}

/*
 * Ticks about once a second until the scope is cancelled. On each tick it writes the current time
 * to lastTickState, except while loading.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TimeTickerCoroutine(
    private val viewModel: TableListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000)
            if (!viewModel.loadingState.value) {
                viewModel.lastTickState.value = System.currentTimeMillis()
            }
        }
    }
}

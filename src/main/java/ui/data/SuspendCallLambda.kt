/*
 * Exposes the owner repository's latest-week report fetch as a suspend invoke.
 */
package ui.data

import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda(private val owner: StateViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) =
        owner.repository.getLatestWeekReport()
}

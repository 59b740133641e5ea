/*
 * Animates the pager to the fixed target page and suspends until the scroll animation ends or the
 * coroutine is cancelled.
 */
package app.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PagerScrollSuspend(
	private val pagerState: PagerState,
	private val page: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		pagerState.animateScrollToPage(page)
	}
}

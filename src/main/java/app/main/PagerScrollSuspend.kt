package app.main

import androidx.compose.foundation.pager.PagerState
import app.jalmeria.g0_2

internal class PagerScrollSuspend(
	private val pagerState: PagerState,
	private val page: Int,
) : suspend (g0_2) -> Unit {
	override suspend fun invoke(scope: g0_2) {
		// Suspends until the scroll animation ends; cancelling the scope stops it.
		pagerState.animateScrollToPage(page)
	}
}

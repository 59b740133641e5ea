package app.main

import com.drataza.phone.MainActivity
import m7.j_2
import app.jalmeria.g0_2

internal class CancelMainJobSuspend(
	private val activity: MainActivity,
) : suspend (g0_2) -> Unit {
	override suspend fun invoke(scope: g0_2) {
		val viewModel = activity.homeViewModel
		(viewModel.downloadCall as j_2?)?.cancel()
		// Cleared after cancelling, so a later cancel on a null call does nothing.
		viewModel.downloadCall = null
	}
}

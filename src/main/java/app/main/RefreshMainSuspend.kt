package app.main

import com.drataza.phone.MainActivity
import app.jalmeria.g0_2

internal class RefreshMainSuspend(
	private val activity: MainActivity,
) : suspend (g0_2) -> Unit {
	/**
	 * Starts the home download again; the scope argument is unused.
	 */
	override suspend fun invoke(scope: g0_2) {
		activity.homeViewModel.startDownload()
	}
}

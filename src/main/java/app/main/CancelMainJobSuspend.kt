/*
 * Cancels the home view model's pending download call, if there is one, then clears the reference
 * so the old call is not kept.
 */
package app.main

import com.drataza.phone.MainActivity
import okhttp3.Call
import kotlinx.coroutines.CoroutineScope

internal class CancelMainJobSuspend(
	private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val viewModel = activity.homeViewModel
		(viewModel.downloadCall as Call?)?.cancel()
		viewModel.downloadCall = null
	}
}

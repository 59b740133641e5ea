/*
 * Reads a Compose int state that holds the selected tab, then passes the activity's view model to
 * v_2.A together with that tab's callback and request.
 */
package app.task

import androidx.compose.runtime.MutableIntState
import app.callback.RequestCallback
import com.drataza.phone.ui.HastenMealDetailActivity
import com.google.crypto.tink.internal.v_2

class MealDetailRefreshAction(
    private val activity: HastenMealDetailActivity,
    private val state: MutableIntState
) {

    // Starts the request that belongs to the selected tab
    suspend fun refresh() {
        // Only indices 0, 1 and 2 start a request; any other value does nothing. Each tab pairs
        // its own RequestCallback number with its own request object, so tab 1 uses
        // RequestCallback(10) with SecondTabRequest.
        when (state.intValue) {
            0 -> {
                val viewModel = activity.viewModel
                v_2.A(viewModel, RequestCallback(9), FirstTabRequest(viewModel, null))
            }
            1 -> {
                val viewModel = activity.viewModel
                v_2.A(viewModel, RequestCallback(10), SecondTabRequest(viewModel, null))
            }
            2 -> {
                val viewModel = activity.viewModel
                v_2.A(viewModel, RequestCallback(8), ThirdTabRequest(viewModel, null))
            }
        }
    }

}

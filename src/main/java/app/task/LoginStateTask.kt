package app.task

import app.main.ScopedFlowCollector
import com.drataza.phone.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

class LoginStateTask(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while collecting the login events, handing each value to ScopedFlowCollector.
        activity.viewModel.value.eventFlow.collect(ScopedFlowCollector(activity, 3))
    }
}

package app.task

import app.main.ScopedFlowCollector
import com.drataza.phone.ui.LoginActivity

private suspend fun loginStateTask(activity: LoginActivity) {
    // Suspends until loginState completes, handing each value to ScopedFlowCollector.
    activity.viewModel.loginState.collect(ScopedFlowCollector(activity, 3))
}

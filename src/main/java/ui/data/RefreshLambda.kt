/*
 * Starts two view model requests for the key, a week chart refresh and an overview load, each with
 * its own ResultHandler.
 */
package ui.data

import app.handler.ResultHandler
import app.task.ReportOverviewLoader
import app.task.ReportViewModel2
import app.task.weekChartRefresh
import app.ui.launchRequest

internal class RefreshLambda(private val viewModel: ReportViewModel2, private val key: String) {
    suspend operator fun invoke() {
        val store = this.viewModel
        this.viewModel.launchRequest({ ResultHandler(21).invoke(it) }) { store.weekChartRefresh(key) }
        this.viewModel.launchRequest({ ResultHandler(22).invoke(it) }) { ReportOverviewLoader(store, key)() }
    }
}

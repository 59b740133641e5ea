package ui.data

import app.handler.ResultHandler
import app.task.ReportOverviewLoader
import app.task.ReportViewModel2
import app.task.WeekChartRefresh
import com.google.crypto.tink.internal.v_2

internal class RefreshLambda(private val viewModel: ReportViewModel2, private val key: String) {
    suspend operator fun invoke() {
        val store = this.viewModel
        // Both loads share this view model and key, each with its own ResultHandler.
        v_2.A(this.viewModel, ResultHandler(21), WeekChartRefresh(store, key))
        v_2.A(this.viewModel, ResultHandler(22), ReportOverviewLoader(store, key))
    }
}

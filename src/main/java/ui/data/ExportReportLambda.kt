/*
 * Shows the host's loading state, then runs an ExportTask for this key and file name inside
 * h0_2.c.
 */
package ui.data

import app.task.BaseViewModel
import app.jalmeria.h0_2

class ExportReportLambda(
    private val host: ReportViewModel,
    private val dataKey: String,
    private val fileName: String
) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(host)
        h0_2.c {
            ExportTask(
                host,
                dataKey,
                fileName
            )()
        }
    }
}

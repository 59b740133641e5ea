package app.task

import com.drataza.phone.network.resp.ReportOverviewResp
import app.monitor2.CoroutineUtils
import app.jalmeria.AppDispatchers

class ReportOverviewLoader(
    private val owner: ReportViewModel2,
    private val reportDate: String
) {
    suspend operator fun invoke() {
        // The fetch runs on the IO dispatcher.
        val response = CoroutineUtils.runOn(
            AppDispatchers.io
        ) { ReportOverviewFetch(owner, reportDate)() }
        // On failure, or on success with null data, summary keeps its previous value.
        if (response.success) {
            val resp = response.data as ReportOverviewResp?
            if (resp != null) {
                owner.summary.value = resp
            }
        }
    }
}

/*
 * Queries the report overview for one date on the IO dispatcher and publishes it into the view
 * model's summary state.
 */
package app.task

import com.drataza.phone.network.resp.ReportOverviewResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportOverviewLoader(
    private val owner: ReportViewModel2,
    private val reportDate: String
) {
    suspend operator fun invoke() {
        val response = withContext(
            Dispatchers.IO
        ) { owner.suspendQueryCall(reportDate) }
        // A failed response or null data leaves the summary unchanged, so the previously shown
        // overview stays.
        if (response.success) {
            val resp = response.data as ReportOverviewResp?
            if (resp != null) {
                owner.summary.value = resp
            }
        }
    }
}

/*
 * Runs ToggleStatusLambda for the state on the IO dispatcher and puts any returned data into
 * details; a failure changes nothing.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportViewModel2.weekChartRefresh(state: String) {
    val resp = withContext(Dispatchers.IO) {
        ToggleStatusLambda(this@weekChartRefresh, state)()
    }
    if (resp.success) {
        resp.data?.let { details.value = it }
    }
}

/*
 * Composes the report screen from the activity's view model. It collects the summary, details and
 * message flows as lifecycle-aware state, so each new emission recomposes the screen. It builds
 * the title from the report type and the summary's dayStr. It binds every navigation slot to a
 * remembered ReportNavigationAction carrying its own numeric code.
 */
package app.task

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drataza.phone.ui.ReportActivity
import report.ui.ReportNavCallbacks
import report.ui.ReportScreen

@Composable
fun ReportScreenContent(activity: ReportActivity) {
    val weekReportModel by activity.viewModel().summary.collectAsStateWithLifecycle()
    val chartModel by activity.viewModel().details.collectAsStateWithLifecycle()
    val url by activity.viewModel().message.collectAsStateWithLifecycle()
    // Only type "1" picks the weekly label, and any other value picks the monthly one.
    val weekOrMonthLabel = if (activity.type == "1") "本周报告" else "本月报告"
    // The title follows dayStr, so it changes whenever summary emits a new day string.
    val finalTitle = "${weekOrMonthLabel}(${weekReportModel.dayStr})"

    // Each action is kept across recompositions as long as the activity stays the same.
    val navigationAction = remember(activity) { ReportNavigationAction(activity, 0) }
    val onBack = remember(activity) { ReportNavigationAction(activity, 3) }
    val onYourTasks = remember(activity) { ReportNavigationAction(activity, 4) }
    val onScan = remember(activity) { ReportNavigationAction(activity, 5) }
    val onTable = remember(activity) { ReportNavigationAction(activity, 6) }
    val onLanguage = remember(activity) { ReportNavigationAction(activity, 7) }
    val onOnline = remember(activity) { ReportNavigationAction(activity, 8) }
    val onElectronic = remember(activity) { ReportNavigationAction(activity, 9) }
    val onRestaurant = remember(activity) { ReportNavigationAction(activity, 10) }
    val onSetting = remember(activity) { ReportNavigationAction(activity, 11) }
    val onServiceRequests = remember(activity) { ReportNavigationAction(activity, 1) }
    val onHome = remember(activity) { ReportNavigationAction(activity, 2) }

    // ReportNavCallbacks takes its lambdas by position, so this order decides which code each slot
    // fires. Codes 1 and 2 sit last even though they are the lowest.
    ReportScreen(
        title = finalTitle,
        overviewResp = weekReportModel,
        chartResp = chartModel,
        tag = url.orEmpty(),
        onClick = { navigationAction() },
        callbacks = ReportNavCallbacks(
            { onBack() },
            { onYourTasks() },
            { onScan() },
            { onTable() },
            { onLanguage() },
            { onOnline() },
            { onElectronic() },
            { onRestaurant() },
            { onSetting() },
            { onServiceRequests() },
            { onHome() }
        )
    )
}

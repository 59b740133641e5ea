package ui.data

import android.net.Uri
import com.drataza.phone.ui.data.DataModulePagerActivity

class DataExportLambda(
    private val activity: DataModulePagerActivity,
    private val dataKey: String,
    private val fileName: String
) {
    /**
     * Returns the Uri from requestReportData; DailyReportExportLambda later opens this Uri as a
     * PDF.
     */
    suspend operator fun invoke(): Uri {
        // The activity saves the day's report under the same daily_report_<hotel>_<day>.pdf name.
        return activity.requestReportData(
            dataKey,
            dataKey
        )!!
    }
}

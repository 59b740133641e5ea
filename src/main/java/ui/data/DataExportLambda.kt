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
        return DataModulePagerActivity.requestReportData(
            activity,
            dataKey,
            fileName
        )
    }
}

/*
 * Exports a daily report PDF with the file work on the IO dispatcher, then toasts the file name
 * and opens the returned Uri. Any Exception from the export or from opening the PDF is logged and
 * shown as a toast. The onDone callback always runs last, whatever the outcome.
 */
package ui.data

import android.net.Uri
import app.prefs.SettingsStore
import app.ui.AppLog
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.ui.data.DataModulePagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyReportExportLambda(
    private val dataKey: String,
    private val activity: DataModulePagerActivity,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            try {
                // For example, hotel code H01 and key d1 give daily_report_H01_d1.pdf.
                val fileName = "daily_report_" + SettingsStore.getHotelCode() + "_" + dataKey + ".pdf"
                val uri = withContext(Dispatchers.IO) {
                    DataExportLambda(
                        activity,
                        dataKey,
                        fileName
                    )()
                } as Uri
                ToastUtils.showShort("已导出：" + fileName, *emptyArray<Any>())
                DataModulePagerActivity.openPdf(activity, uri)
            } catch (e: Exception) {
                AppLog.error(e, "日报PDF导出失败")
                ToastUtils.showShort("导出失败：" + activity.errorMessageOf(e), *emptyArray<Any>())
            }
        } finally {
            // This sits in finally, so it also runs when something other than an Exception escapes
            // the inner catch.
            onDone()
        }
    }
}

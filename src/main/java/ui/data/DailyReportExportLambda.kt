package ui.data

import android.net.Uri
import app.prefs.SettingsStore
import app.ui.AppLog
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.ui.data.DataModulePagerActivity
import app.monitor2.r5_2
import app.jalmeria.u0_2

class DailyReportExportLambda(
    private val dataKey: String,
    private val activity: DataModulePagerActivity,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            try {
                // Example: hotel code H1 and key k1 give daily_report_H1_k1.pdf.
                val fileName = "daily_report_" + SettingsStore.getHotelCode() + "_" + dataKey + ".pdf"
                // A non-Uri result throws ClassCastException, which is caught and shown like any
                // other export failure.
                val uri = r5_2.E0(u0_2.b) {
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
                ToastUtils.showShort("导出失败：" + DataModulePagerActivity.errorMessageOf(activity, e), *emptyArray<Any>())
            }
        } finally {
            // Runs after success or failure alike, so callers always get their completion
            // callback.
            onDone()
        }
    }
}

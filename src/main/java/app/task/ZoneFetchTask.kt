/*
 * Fetches zone names on the IO dispatcher and appends them to the activity's entries list, or
 * shows a toast when the server reports failure.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.ui.TableManagementActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZoneFetchTask(private val activity: TableManagementActivity) {
    suspend fun fetch() {
        // 拉取分区信息，出错时直接结束
        val resp = try {
            // A thrown exception and a result that is not a BaseResponse both become null, and
            // either one ends the fetch with no message.
            withContext(Dispatchers.IO) { TableManagementLoadJob(activity) } as? BaseResponse<*>
        } catch (e: Exception) {
            null
        } ?: return

        try {
            if (resp.success) {
                val zones = resp.data as? List<String>
                if (zones != null) {
                    // The names are appended, so entries already in the list stay and repeated
                    // fetches add duplicates.
                    activity.entries.addAll(zones)
                }
            } else {
                ToastUtils.showShort("获取分区信息失败:${resp.msg}")
            }
        } catch (e: Exception) {
        }
    }
}

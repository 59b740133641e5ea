/*
 * Fetches a target-table list for one table and shows it in a centered popup, or shows a toast if
 * the request fails.
 */
package app.home

import app.download.DoneState
import app.download.ErrorResult
import app.download.SafeApiCall
import app.download.SuccessResult
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.HomeTableStatePop
import com.drataza.phone.pop.HomeTargetPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TableTargetLoader(
    private val handler: TableActionHandler,
    private val tableId: String,
    private val pop: HomeTableStatePop
) {
    suspend fun load() {
        handler.showMessage.invoke("正在加载中")
        // The request runs on the IO dispatcher. The rest of load resumes on the caller's
        // dispatcher, so the popup and the toast are built there.
        val result = withContext(Dispatchers.IO) {
            SafeApiCall { handler.repository.dao.getTargetTableList(mapOf("currentTableId" to tableId)) }.execute()
        }
        // onDone runs before the result is inspected, so it fires on success and on error alike.
        handler.onDone.invoke()
        when (result) {
            is SuccessResult<*> -> {
                val filteredItems = result.data
                XPopup.Builder(handler.activity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoFocusEditText(false)
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        HomeTargetPop(
                            handler.activity,
                            filteredItems as List<HomeTableEntity>,
                            LambdaFunction(handler, tableId, pop)
                        )
                    )
                    .show()
            }
            is ErrorResult -> {
                // A null error message falls back to the fixed text.
                ToastUtils.showShort(result.message ?: "获取目标桌位失败")
            }
            is DoneState -> {}
        }
    }
}

/*
 * Runs one of eleven UI actions chosen by kind, casting target, payload and state to the types
 * that kind expects. Several kinds share one pattern: clear a pending MutableState to null, then
 * forward an id or record to a callback. Other kinds validate form input with toasts, export a
 * daily report on the activity's lifecycle scope, switch the table zone, return a date range from
 * an activity or open a feedback list. A mismatched kind and argument pairing fails with
 * ClassCastException at the first cast.
 */
package app.badge

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.network.resp.GetUserResp
import com.drataza.phone.network.resp.OpenTablePatrolResp
import com.drataza.phone.network.resp.TableResp
import com.drataza.phone.ui.data.DataModulePagerActivity
import com.drataza.phone.ui.visit.VoiceCustomTimeActivity
import kotlinx.coroutines.launch
import app.prefs.SettingsStore
import app.task.TableListViewModel
import app.task.DataTabNavigator
import app.voice.VoiceRankEntry
import ui.data.DailyReportExportLambda

internal class UiActionRunner(
    private val target: Any?,
    private val payload: Any?,
    private val state: Any?,
    private val kind: Int,
) : () -> Unit {
    
    /**
     * Takes the payload first and a function as target, and only reorders the arguments for the
     * primary constructor.
     */
    constructor(
        payload: Any?,
        target: (Any?) -> Any?,
        state: MutableState<*>,
        kind: Int,
    ) : this(target, payload, state, kind)

    /**
     * Fixes kind to 6, the name-confirm action. Here state holds the name and payload holds the
     * position code.
     */
    constructor(
        target: (String, String) -> Unit,
        state: MutableState<*>,
        payload: MutableState<*>,
    ) : this(target, payload, state, 6)

    override fun invoke() {
        when (kind) {
            // Deletes the payload device through target first, and only then resets the
            // pending-delete state to null.
            0 -> {
                val onDelete = target as (BadgeDeviceResp) -> Unit
                val pendingDelete = state as MutableState<Any?>
                onDelete(payload as BadgeDeviceResp)
                pendingDelete.value = null
            }
            1 -> {
                val pagerState = target as PagerState
                val activity = payload as DataModulePagerActivity
                val isLoading = state as MutableState<Boolean>
                // The settled page chooses the report dates: page 1 uses yesterday, and any other
                // page, for example 0 or 2, uses today.
                val reportType = when (pagerState.settledPage) {
                    1 -> com.bumptech.glide.ReportDates.yesterday()
                    else -> com.bumptech.glide.ReportDates.today()
                }
                // Loading is switched on before the coroutine starts. The export receives
                // stopLoading, a StateResetAction over the same flag, as its callback.
                isLoading.value = true
                val stopLoading = StateResetAction(isLoading, 2)
                // reportType is asserted non-null inside the coroutine, so a null from ReportDates
                // throws there instead of exporting.
                activity.lifecycleScope.launch { DailyReportExportLambda(reportType!!, activity, { stopLoading.invoke() })() }
            }
            2 -> {
                val option = payload as DishResp
                val onClickToken = target as (String) -> Unit
                val pendingOptionToken = state as MutableState<Any?>
                // A missing dish id becomes an empty string, so onClickToken always receives a
                // non-null token, after the pending state is cleared.
                val token = option.id ?: ""
                pendingOptionToken.value = null
                onClickToken(token)
            }
            3 -> {
                val tab = target as String
                val tableListVm = payload as TableListViewModel
                val isScanningState = state as MutableState<Boolean>
                // The tab labelled 营业 turns scanning on and stores the zone 全部. Any other tab
                // turns scanning off and stores the tab name itself as the zone. Both paths reload
                // the tables with false.
                if (tab == "营业") {
                    isScanningState.value = true
                    SettingsStore.setSelectedZone("全部")
                    tableListVm.loadTables(false)
                } else {
                    isScanningState.value = false
                    SettingsStore.setSelectedZone(tab)
                    tableListVm.loadTables(false)
                }
            }
            4 -> {
                val option = payload as GetUserResp
                val onClickToken = target as (String?) -> Unit
                val pendingOptionToken = state as MutableState<Any?>
                // Unlike kind 2, the user id is forwarded as is and may be null.
                val token = option.id
                pendingOptionToken.value = null
                onClickToken(token)
            }
            5 -> {
                val result = payload as OpenTablePatrolResp
                val onOpenPatrol = target as (String) -> Unit
                val pendingRecordId = state as MutableState<Any?>
                val recordId = result.id
                pendingRecordId.value = null
                // The pending record is cleared even for an empty id, but the callback runs only
                // when the id is non-empty.
                if (recordId.isNotEmpty()) {
                    onOpenPatrol(recordId)
                }
            }
            6 -> {
                val onConfirm = target as (String, String) -> Unit
                val name = state as MutableState<String>
                val positionCode = payload as MutableState<String>
                // Only the name is trimmed, and the position code is forwarded untouched. For
                // example, a name of "  A " is confirmed as "A", while a blank name shows a toast
                // and calls nothing.
                val nameTrimmed = name.value.trim()
                if (nameTrimmed.isBlank()) {
                    ToastUtils.showShort("请输入中文名称")
                } else {
                    onConfirm(nameTrimmed, positionCode.value)
                }
            }
            7 -> {
                val onTableSelected = target as (String) -> Unit
                val pendingTable = state as MutableState<Any?>
                val tableToken = payload as TableResp
                // Mirrors kind 2 for tables: a null table id is sent as an empty string.
                val id = tableToken.id ?: ""
                pendingTable.value = null
                onTableSelected(id)
            }
            8 -> {
                val activity = target as VoiceCustomTimeActivity
                val startDate = payload as State<String>
                val endDate = state as State<String>
                val start = startDate.value
                val end = endDate.value
                // Start is checked before end, so if both are blank only the start-date toast
                // appears. The two dates are never compared with each other.
                when {
                    start.isBlank() -> ToastUtils.showShort("请选择开始日期")
                    end.isBlank() -> ToastUtils.showShort("请选择结束日期")
                    else -> {
                        // The dates are returned under the result_start_date and result_end_date
                        // extras with RESULT_OK before the activity finishes.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("result_start_date", start)
                                putExtra("result_end_date", end)
                            }
                        )
                        activity.finish()
                    }
                }
            }
            9 -> {
                val startDate = target as String
                val endDate = payload as String
                val item = state as VoiceRankEntry
                // Passes the date range plus the entry's sentiment, category id, category name and
                // dish name, with the final flag fixed to false.
                DataTabNavigator.openFeedbackList(
                    startDate,
                    endDate,
                    item.sentiment,
                    item.categoryId,
                    item.categoryName,
                    item.dishName,
                    false,
                )
            }
            else -> {
                // Handles every kind outside 0 to 9. It works like kind 7, except that the payload
                // already is the table id String.
                val onTableSelected = target as (String) -> Unit
                val pendingTable = state as MutableState<Any?>
                val id = payload as String
                pendingTable.value = null
                onTableSelected(id)
            }
        }
    }
}

package app.task

import androidx.lifecycle.viewModelScope
import app.download.ErrorResult
import app.download.SuccessResult
import app.monitor2.CoroutineUtils
import app.mqtt.TableStatusMessage
import app.prefs.SettingsStore
import app.ui.AppLog
import app.ui.FlowBusRegistry
import com.drataza.phone.network.resp.HastenMealLogResp
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects the reaction. 0 applies a hasten log, 1 and 3 reload the tables, 2 runs
 * refreshMeals, 4 tracks a refresh flag, and any other value dispatches a table status message.
 */
class HastenMealEmitter(private val viewModel: TableListViewModel, private val kind: Int) : FlowCollector<Any?> {

    private fun refreshMeals() {
        SettingsStore.setSelectedZone("全部")
        viewModel.isFiltering = true
        CoroutineUtils.launch(viewModel.viewModelScope) {
            LoadSysConfigJob(viewModel).run()
        }
        viewModel.loadTables(false)
        CoroutineUtils.launch(viewModel.viewModelScope) {
            val repository = viewModel.tableRepository
            when (val state = v_2.H { repository.refresh() }) {
                is SuccessResult -> {
                    val logResp = state.data as HastenMealLogResp
                    // The !! throws if the log list holds a null entry.
                    val list = logResp.hastenMealLogList.map { it!!.tableId }
                    viewModel.hastenedIdsFlow.value = list.toSet()
                    FlowBusRegistry.getEventBus("hastenMealList").post(this, logResp)
                }
                is ErrorResult -> AppLog.info("获取催菜列表失败: ${state.message}")
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Any null log entry throws here.
                val idSet = (value as HastenMealLogResp).hastenMealLogList.map { it!!.tableId }.toSet()
                viewModel.hastenedIdsFlow.value = idSet
                // The set is replaced rather than merged, so tables absent from this log lose
                // their mark.
                viewModel.hastenedIds.clear()
                viewModel.hastenedIds.addAll(idSet)
                // Every table is rewritten to "1" or "0", which clears marks left over from
                // earlier logs.
                viewModel.tableEntities.forEach { table -> table.hasten = if (idSet.contains(table.id)) "1" else "0" }
                // Reassigned after the in-place edits so the state holder receives the updated
                // tables.
                viewModel.tableListState.value = viewModel.copyTables()
            }
            1 -> viewModel.loadTables(false)
            2 -> refreshMeals()
            3 -> viewModel.loadTables(false)
            4 -> {
                val flag = value as Boolean
                // The first flag only primes the state. Later, a reload runs only when the flag
                // goes from false to true.
                if (!viewModel.hasPendingUpdate) {
                    viewModel.hasPendingUpdate = true
                    viewModel.isRefreshing = flag
                } else {
                    if (!viewModel.isRefreshing && flag) viewModel.loadTables(false)
                    viewModel.isRefreshing = flag
                }
            }
            else -> {
                val msg = value as TableStatusMessage
                // With no dialog state set, dispatch is skipped but the table list is still
                // republished.
                viewModel.dialogState?.let { state ->
                    try {
                        when (msg.code) {
                            // Codes 100 and 23 are ignored, and unlisted codes go to onOther.
                            100 -> {}
                            1 -> state.onStart(msg.data)
                            2 -> state.onPause(msg.data)
                            3 -> state.onResume(msg.data)
                            4 -> state.onFinish(msg.data)
                            7 -> state.onHasten(msg.data)
                            8 -> state.onTransfer(msg.data)
                            9 -> state.onCustomText(msg.data)
                            10 -> state.onAlert(msg.data)
                            11 -> state.onOverTime(msg.data)
                            12 -> state.onClear(msg.data)
                            13 -> state.onCallStaff(msg.data)
                            14 -> state.onTableMove(msg.data)
                            15 -> state.onDishUpdate(msg.data)
                            16 -> state.onDishDone(msg.data)
                            17, 21, 22 -> state.onRefresh(msg.data)
                            19 -> state.onHastenSubmit(msg.data)
                            5, 6, 20, 24, 25 -> state.onStateChanged(msg.data)
                            23 -> {}
                            else -> state.onOther(msg.data)
                        }
                    } catch (e: Exception) {
                        AppLog.error(e, "分发MQTT消息异常")
                    }
                }
                viewModel.tableListState.value = viewModel.copyTables()
                msg.data?.tableId?.let { id ->
                    viewModel.tableListState.value.firstOrNull { it.id == id }?.apply { status; startTime }
                }
            }
        }
    }
}

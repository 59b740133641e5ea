/*
 * Applies each incoming value to a TableListViewModel according to the kind fixed at construction.
 * Kind 0 takes a hasten-log response and sets every table's hasten flag. Kinds 1 and 3 reload
 * tables, and kind 2 resets the zone and refetches config, tables and the hasten list. Kind 4
 * gates reloads on a boolean. Any other kind treats the value as a TableStatusMessage and routes
 * it to dialogUpdateManager. Kind 0 and the default kind then republish tableListState from
 * copyTables.
 */
package app.task

import androidx.lifecycle.viewModelScope
import app.download.ErrorResult
import app.download.SuccessResult
import app.mqtt.TableStatusMessage
import app.prefs.SettingsStore
import app.ui.AppLog
import app.ui.FlowBusRegistry
import com.drataza.phone.network.resp.HastenMealLogResp
import app.download.SafeApiCall
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class HastenMealEmitter(private val viewModel: TableListViewModel, private val kind: Int) : FlowCollector<Any?> {

    /**
     * The config job and the hasten-list fetch run as separate coroutines, so their order relative
     * to loadTables is not fixed.
     */
    private fun refreshMeals() {
        SettingsStore.setSelectedZone("全部")
        viewModel.isFiltering = true
        viewModel.viewModelScope.launch {
            LoadSysConfigJob(viewModel).run()
        }
        viewModel.loadTables(false)
        viewModel.viewModelScope.launch {
            val repository = viewModel.tableRepository
            when (val state = SafeApiCall { repository.dao.getMyHastenMealList() }.execute()) {
                is SuccessResult<*> -> {
                    val logResp = state.data as HastenMealLogResp
                    val list = logResp.HastenMealLogList.map { it!!.tableId }
                    // On success, the hastened ids are published and the whole response is posted
                    // to the "hastenMealList" event bus.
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
                // For example, logs for tables 3 and 5 give idSet {3, 5}; table 3 then gets hasten
                // "1" and table 7 gets "0".
                val idSet = (value as HastenMealLogResp).HastenMealLogList.map { it!!.tableId }.toSet()
                viewModel.hastenedIdsFlow.value = idSet
                // The set is replaced, not merged, so tables missing from the latest log lose
                // their mark.
                viewModel.hastenedIds.clear()
                viewModel.hastenedIds.addAll(idSet)
                viewModel.tableEntities.forEach { table -> table.hasten = if (idSet.contains(table.id)) "1" else "0" }
                // Assigns copyTables() so observers of tableListState receive the changed flags.
                viewModel.tableListState.value = viewModel.copyTables()
            }
            1 -> viewModel.loadTables(false)
            2 -> refreshMeals()
            3 -> viewModel.loadTables(false)
            4 -> {
                val flag = value as Boolean
                // The first value only records the flag; after that, a reload happens only on a
                // false-to-true change. For example, true (first) is stored, then false is stored,
                // then true triggers loadTables.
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
                // Messages are dispatched only when dialogUpdateManager is set. A handler
                // exception is logged, so the list below is still republished.
                viewModel.dialogUpdateManager?.let { state ->
                    try {
                        when (msg.code) {
                            // Codes 100 and 23 are ignored, and unlisted codes go to handleFallback.
                            100 -> {}
                            1 -> state.updateStartAndPeople(msg.data)
                            2 -> state.finishTable(msg.data)
                            3 -> state.markHasten(msg.data)
                            4 -> state.applyStatus(msg.data)
                            7 -> state.resetTable(msg.data)
                            8 -> state.addMealStatus(msg.data)
                            9 -> state.updateStatus(msg.data)
                            10 -> state.updatePauseTime(msg.data)
                            11 -> state.updateStatusAndPeople(msg.data)
                            12 -> state.resetStatuses(msg.data)
                            13 -> state.updatePeopleNum(msg.data)
                            14 -> state.updateHasten(msg.data)
                            15 -> state.getLogin(msg.data)
                            16 -> state.swapTables(msg.data)
                            17, 21, 22 -> state.refreshStatus(msg.data)
                            19 -> state.updateStatusOnly(msg.data)
                            5, 6, 20, 24, 25 -> state.updateStatusAndCustom(msg.data)
                            23 -> {}
                            else -> state.handleFallback(msg.data)
                        }
                    } catch (e: Exception) {
                        AppLog.error(e, "分发MQTT消息异常")
                    }
                }
                // Republished after every status message, whether or not a handler ran.
                viewModel.tableListState.value = viewModel.copyTables()
                msg.data?.tableId?.let { id ->
                    viewModel.tableListState.value.firstOrNull { it.id == id }?.apply { status; startTime }
                }
            }
        }
    }
}

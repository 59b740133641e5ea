/*
 * Turns a numeric action code from a table's state popup into the matching table operation. An
 * operation may be a view-model call, an input dialog, a target-table load or a move to another
 * screen. runWhenSynced is the entry point: it dispatches at once when connected, or waits for a
 * health check and then runs the caller's block. Most operations wrap the popup in a
 * SharedPrefsHolder with an integer that does not follow the action code.
 */
package app.home

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.mqtt.MqttConnectionManager
import app.repository.ZoneRepository
import app.task.CompleteDishCoroutine
import app.task.applyOperation
import app.task.menuToggleTask
import app.task.PauseLambda
import app.task.RestoreLambda
import app.task.TableListViewModel
import app.task.urgeDish
import app.task.ViewModelAction
import com.blankj.utilcode.util.ActivityUtils
import com.drataza.phone.R
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.HomeTableStatePop
import com.drataza.phone.ui.HastenMealDetailActivity
import com.drataza.phone.ui.TablePatrolActivity
import com.brivovex.tb.libs.theme.DialogUtils
import com.brivovex.tb.libs.theme.InputRules
import com.brivovex.tb.libs.theme.InputType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the host activity, the coroutine scopes and the callbacks that helpers such as
 * TableTargetLoader and CashTableSelectAction read back through this instance.
 */
class TableActionHandler(
    val activity: AppCompatActivity,
    val scope: CoroutineScope,
    val viewModel: TableListViewModel,
    val showMessage: (String) -> Unit,
    val onDone: ViewModelAction,
    val onDismiss: ViewModelAction,
    val onNavigate: () -> Any,
    val repository: ZoneRepository,
    val syncState: MqttConnectionManager
) {
    fun dispatchAction(action: Int, item: HomeTableEntity, pop: HomeTableStatePop) {
        val tableId = item.id
        // Codes outside 0 to 12 match no branch and do nothing, and the popup stays open.
        when (action) {
            0 -> viewModel.viewModelScope.launch { viewModel.menuToggleTask(tableId, SharedPrefsHolder(pop, 0)) }
            1 -> {
                onNavigate.invoke()
                // onNavigate runs before the intent is built. The intent starts from whatever
                // activity is on top rather than from activity, and the popup is dismissed only
                // after the start call.
                val intent = Intent(ActivityUtils.getTopActivity(), HastenMealDetailActivity::class.java)
                intent.putExtra("tableId", tableId)
                intent.putExtra("all", true)
                ActivityUtils.startActivity(intent)
                pop.dismiss()
            }
            2 -> viewModel.viewModelScope.launch { CompleteDishCoroutine(viewModel, tableId, SharedPrefsHolder(pop, 2))() }
            3 -> viewModel.submitTableAction(tableId, "自定义1", SharedPrefsHolder(pop, 3))
            4 -> viewModel.submitTableAction(tableId, "自定义2", SharedPrefsHolder(pop, 4))
            5 -> viewModel.submitTableAction(tableId, "自定义3", SharedPrefsHolder(pop, 5))
            6 -> {
                // A status of "6" takes the restore path and any other status takes the pause
                // path, each with its own integer (8 or 9).
                if (item.status == "6") {
                    viewModel.viewModelScope.launch { RestoreLambda(viewModel, tableId, SharedPrefsHolder(pop, 8)).run() }
                } else {
                    viewModel.viewModelScope.launch { PauseLambda(viewModel, tableId, SharedPrefsHolder(pop, 9)).pause() }
                }
            }
            7 -> {
                // The confirm listener is given this handler, so CashTableSelectAction works
                // through it once the user confirms.
                val rules = InputRules(InputType.INPUT_NUMBER, 2, null, null)
                DialogUtils.showInputDialog(
                    activity,
                    rules,
                    activity.getString(R.string.dialog_title_set_people_num),
                    activity.getString(R.string.dialog_hint_input_people_num),
                    confirm = activity.getString(R.string.dialog_confirm),
                    confirmListener = CashTableSelectAction(this, tableId, SharedPrefsHolder(pop, 10))
                )
            }
            // Unlike the view-model operations, this one runs in the handler's own scope, where
            // TableTargetLoader shows its message and popup.
            8 -> scope.launch {
                TableTargetLoader(this@TableActionHandler, tableId, pop).load()
            }
            9 -> viewModel.viewModelScope.launch { urgeDish(viewModel, tableId, SharedPrefsHolder(pop, 1)) }
            10 -> {
                pop.dismiss()
                TablePatrolActivity.open(item.guestTableName)
            }
            // Codes 11 and 12 continue the label series but pass the integers 6 and 7.
            11 -> viewModel.submitTableAction(tableId, "自定义4", SharedPrefsHolder(pop, 6))
            12 -> viewModel.submitTableAction(tableId, "自定义5", SharedPrefsHolder(pop, 7))
        }
    }

    // Runs the action directly when connected, otherwise syncs remote state first
    fun runWhenSynced(action: Int, item: HomeTableEntity, pop: HomeTableStatePop, block: () -> Unit) {
        // When connected, block is not run here; on the unsynced path it runs after the health
        // check.
        if (syncState.connectionState.value) {
            dispatchAction(action, item, pop)
        } else {
            showMessage.invoke("正在同步远程")
            // The connection flag is read only once. block then runs after ensureHealthy returns
            // without the flag being checked again, and dispatchAction is not called on this path.
            scope.launch {
                syncState.ensureHealthy(false)
                block()
            }
        }
    }
}

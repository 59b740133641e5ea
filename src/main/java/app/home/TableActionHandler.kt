package app.home

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.main.DefaultStateProvider
import app.monitor2.CoroutineUtils
import app.mqtt.MqttConnectionManager
import app.repository.ZoneRepository
import app.task.CompleteDishCoroutine
import app.task.MenuToggleTask
import app.task.PauseLambda
import app.task.RestoreLambda
import app.task.TableListViewModel
import app.task.UrgeDishTask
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

class TableActionHandler(
    val activity: AppCompatActivity,
    val scope: CoroutineScope,
    val viewModel: TableListViewModel,
    val showMessage: (String) -> Unit,
    val onDone: ViewModelAction,
    val onDismiss: ViewModelAction,
    val onNavigate: DefaultStateProvider,
    val repository: ZoneRepository,
    val syncState: MqttConnectionManager
) {
    /**
     * Maps a popup action code to its task; codes outside 0..12 do nothing. The SharedPrefsHolder
     * number does not always match the action code (9 passes 1, 11 passes 6, 6 passes 8 or 9), so
     * keep these pairs when renumbering.
     */
    fun dispatchAction(action: Int, item: HomeTableEntity, pop: HomeTableStatePop) {
        val tableId = item.id
        when (action) {
            0 -> CoroutineUtils.launch(viewModel.viewModelScope, block = MenuToggleTask(viewModel, tableId, SharedPrefsHolder(pop, 0)))
            1 -> {
                // Runs before the detail activity starts and before the popup is dismissed.
                onNavigate.invoke()
                // The top activity, not the handler's activity, is used as the Intent context.
                val intent = Intent(ActivityUtils.getTopActivity(), HastenMealDetailActivity::class.java)
                intent.putExtra("tableId", tableId)
                intent.putExtra("all", true)
                ActivityUtils.startActivity(intent)
                pop.dismiss()
            }
            2 -> CoroutineUtils.launch(viewModel.viewModelScope, block = CompleteDishCoroutine(viewModel, tableId, SharedPrefsHolder(pop, 2)))
            3 -> viewModel.submitTableAction(tableId, "自定义1", SharedPrefsHolder(pop, 3))
            4 -> viewModel.submitTableAction(tableId, "自定义2", SharedPrefsHolder(pop, 4))
            5 -> viewModel.submitTableAction(tableId, "自定义3", SharedPrefsHolder(pop, 5))
            6 -> {
                // Status "6" restores with holder code 8; every other status pauses with holder
                // code 9.
                if (item.status == "6") {
                    CoroutineUtils.launch(viewModel.viewModelScope, block = RestoreLambda(viewModel, tableId, SharedPrefsHolder(pop, 8)))
                } else {
                    CoroutineUtils.launch(viewModel.viewModelScope, block = PauseLambda(viewModel, tableId, SharedPrefsHolder(pop, 9)))
                }
            }
            7 -> {
                val rules = InputRules(InputType.INPUT_NUMBER, 2, null, null)
                DialogUtils.showInputDialog(
                    activity,
                    rules,
                    activity.getString(R.string.dialog_title_set_people_num),
                    activity.getString(R.string.dialog_hint_input_people_num),
                    confirmText = activity.getString(R.string.dialog_confirm),
                    onConfirm = CashTableSelectAction(this, tableId, SharedPrefsHolder(pop, 10))
                )
            }
            // Launched on the handler's scope, unlike the other tasks, which use viewModelScope.
            8 -> CoroutineUtils.launch(scope, LambdaFunction0()) {
                TableTargetLoader(this@TableActionHandler, tableId, pop).load()
            }
            9 -> CoroutineUtils.launch(viewModel.viewModelScope, block = UrgeDishTask(viewModel, tableId, SharedPrefsHolder(pop, 1)))
            10 -> {
                // Here the popup is dismissed before the patrol screen opens, the reverse of
                // action 1.
                pop.dismiss()
                TablePatrolActivity.open(item.guestTableName)
            }
            11 -> viewModel.submitTableAction(tableId, "自定义4", SharedPrefsHolder(pop, 6))
            12 -> viewModel.submitTableAction(tableId, "自定义5", SharedPrefsHolder(pop, 7))
        }
    }

    // Runs the action directly when connected, otherwise syncs remote state first
    fun runWhenSynced(action: Int, item: HomeTableEntity, pop: HomeTableStatePop, block: () -> Unit) {
        // When connected, block is not run here; it is only handed to SyncCheckLambda on the
        // unsynced path.
        if (syncState.connected) {
            dispatchAction(action, item, pop)
        } else {
            showMessage.invoke("正在同步远程")
            CoroutineUtils.launch(scope, block = SyncCheckLambda(this, action, item, pop, block))
        }
    }
}

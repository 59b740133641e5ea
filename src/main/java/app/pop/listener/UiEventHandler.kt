/*
 * Dispatches one callback over many screens and view models by kind, casting target and p0 to the
 * types each kind expects. A wrong pairing throws ClassCastException. Many kinds take a Throwable,
 * hide the view model's loading state and toast the message under a prefix. Kinds 3, 5 and 15
 * start requests and pass launchRequest a new UiEventHandler for the same view model with kinds 4,
 * 6 and 16. Other kinds toggle selections, open dialogs or date pickers, navigate, or finish an
 * activity with a result.
 */
package app.pop.listener

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.TableResp
import com.drataza.phone.pop.AddTablePop
import com.drataza.phone.pop.BaseSwitchPop
import com.drataza.phone.pop.HomeTargetPop
import com.drataza.phone.ui.CuiCaiProfileActivity
import com.drataza.phone.ui.DishManagementActivity
import com.drataza.phone.ui.HotelRecordingActivity
import com.drataza.phone.ui.OperationListActivity
import com.drataza.phone.ui.OverTimeProfileActivity
import com.drataza.phone.ui.QueryTableActivity
import com.drataza.phone.ui.SearchDishActivity
import com.drataza.phone.ui.SelectOpenTablePatrolListActivity
import com.drataza.phone.ui.TableManagementActivity
import com.drataza.phone.ui.TableMappingActivity
import com.drataza.phone.ui.TalkieLogActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.ui.AppLog
import app.task.AddDishCoroutine
import app.ui.launchRequest
import app.task.BaseViewModel
import app.task.CallbackDispatcher3
import app.task.ChannelListViewModel
import app.task.ChannelViewModel
import app.task.CheckableListViewModel
import app.task.DataViewModel
import app.task.DatePickedListener
import app.task.DateRangeFilterViewModel
import app.task.DeleteItemCoroutine
import app.task.DialogSubmitAction
import app.task.ErrorToastHandler3
import app.task.fetchListTask
import app.task.ItemListViewModel
import app.task.ListModel
import app.task.ListStateHolder
import app.task.LoadDishDistributionAction
import app.task.loadOverTimeProfiles
import app.task.OperationListState
import app.task.PagingViewModel
import app.task.ProgressHandler
import app.task.QueryTableSubmitAction
import app.task.RecordingViewModel
import app.task.RepositoryHolder
import app.task.SearchViewModel
import app.task.SearchViewModel3
import app.task.SimpleViewModel
import app.task.SingleStateHolder
import app.task.TextListStateHolder
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Any kind not listed in invoke, including negatives and values above 28, falls to the
 * TalkieLogActivity branch.
 */
class UiEventHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> (target as BaseSwitchPop).dismiss()
            1 -> {
                val pop = target as HomeTargetPop
                // getOrNull turns an out-of-range selectIndex, such as -1 or list.size, into a
                // no-op instead of an IndexOutOfBoundsException.
                pop.list.getOrNull(pop.selectIndex)?.let { pop.onSelect(it, pop) }
            }
            2 -> {
                // The target is cast to its concrete type and then held as BaseViewModel only to
                // call hideLoading; the other error kinds repeat this pattern.
                val viewModel: BaseViewModel = target as TextListStateHolder
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("催菜失败:" + e.message)
            }
            3 -> {
                val activity = target as CuiCaiProfileActivity
                val paramList = p0 as List<*>
                val viewModel = activity.viewModel
                // Only the first list element is used; an empty list gives an empty dish id, and a
                // non-String first element throws ClassCastException.
                val dishId = if (paramList.isNotEmpty()) paramList[0] as String else ""
                viewModel.pageState.value = 1
                // Kind 4 casts this view model to PagingViewModel when it runs, so
                // CuiCaiProfileActivity's viewModel must be one.
                viewModel.launchRequest(UiEventHandler(viewModel, 4)) { LoadDishDistributionAction(viewModel, dishId)() }
            }
            4 -> {
                val viewModel: BaseViewModel = target as PagingViewModel
                viewModel.hideLoading()
            }
            5 -> {
                val activity = target as DishManagementActivity
                val tableNo = p0 as String
                // The activity's viewModel holds its instance in value, and kind 6 later expects
                // that instance to be a SimpleViewModel.
                val viewModel = activity.viewModel.value as SimpleViewModel
                viewModel.launchRequest(UiEventHandler(viewModel, 6)) { AddDishCoroutine(viewModel, tableNo)() }
            }
            6 -> {
                val viewModel: BaseViewModel = target as SimpleViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("添加失败:" + e.message)
            }
            7 -> (target as MutableIntState).intValue = p0 as Int
            8 -> {
                val activity = target as HotelRecordingActivity
                val dishExtId = p0 as Int
                val flow = activity.viewModel.selectedIdsState as MutableStateFlow<Set<Int>>
                val set = flow.value.toMutableSet()
                // Toggle: remove the id when it was already selected
                if (!set.add(dishExtId)) set.remove(dishExtId)
                // With {3, 5} selected, id 5 gives {3} and id 7 gives {3, 5, 7}. Assigning the
                // edited copy gives a value unequal to the old set, and that is what makes the
                // StateFlow emit.
                flow.value = set
            }
            9 -> {
                val viewModel: BaseViewModel = target as CheckableListViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取AI分析结果失败:" + e.message)
            }
            10 -> {
                val viewModel: BaseViewModel = target as ChannelViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                // Only this kind also logs the error to AppLog before the toast.
                AppLog.logError(e, "登录异常")
                ToastUtils.showShort("登录异常:" + e.message)
            }
            11 -> {
                val viewModel: BaseViewModel = target as SearchViewModel3
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取失败:" + e.message)
            }
            12 -> {
                val viewModel: BaseViewModel = target as SingleStateHolder
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取失败:" + e.message)
            }
            13 -> {
                val activity = target as OperationListActivity
                val period = p0 as OperationListState
                // CUSTOM stores the period first and then asks for a date; DatePickedListener
                // receives the chosen date along with the same Calendar.
                if (period == OperationListState.CUSTOM) {
                    activity.viewModel.setPeriod(OperationListState.CUSTOM)
                    val calendar = Calendar.getInstance()
                    // The picker starts on today's year, month and day; Calendar.MONTH is
                    // zero-based, which is the form DatePickerDialog takes, so it is passed
                    // unchanged.
                    DatePickerDialog(
                        activity,
                        DatePickedListener(activity, calendar, 0),
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DATE]
                    ).show()
                } else {
                    activity.viewModel.setPeriod(period)
                }
            }
            14 -> {
                val viewModel: BaseViewModel = target as DateRangeFilterViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取失败:" + e.message)
            }
            15 -> {
                val activity = target as OverTimeProfileActivity
                val paramList = p0 as List<*>
                val viewModel = activity.viewModel
                // As in kind 3, only the first element is used, and an empty list gives an empty
                // id.
                val dishId = if (paramList.isNotEmpty()) paramList[0] as String else ""
                viewModel._countState.value = 1
                // Kind 16 casts this view model to RecordingViewModel, so
                // OverTimeProfileActivity's viewModel must be one, or the callback throws.
                viewModel.launchRequest(UiEventHandler(viewModel, 16)) { viewModel.loadOverTimeProfiles(dishId) }
            }
            16 -> {
                val viewModel: BaseViewModel = target as RecordingViewModel
                viewModel.hideLoading()
            }
            17 -> {
                val viewModel: BaseViewModel = target as RepositoryHolder
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("添加失败:" + e.message)
            }
            18 -> {
                val activity = target as QueryTableActivity
                val tableResp = p0 as TableResp
                // Opens AddTablePop for the tapped table, centred horizontally, shifted down by
                // 200 and without auto-focus, with the current districts. QueryTableSubmitAction
                // gets the same TableResp.
                XPopup.Builder(activity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoFocusEditText(false)
                    .isCenterHorizontal(true)
                    .offsetY(200)
                    .asCustom(
                        AddTablePop(
                            activity,
                            activity.viewModel.districtsState.value,
                            tableResp,
                            QueryTableSubmitAction(activity, tableResp)
                        )
                    )
                    .show()
            }
            19 -> {
                val viewModel: BaseViewModel = target as DataViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取失败:" + e.message)
            }
            20 -> {
                val viewModel: BaseViewModel = target as ItemListViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取失败:" + e.message)
            }
            21 -> {
                val viewModel: BaseViewModel = target as ListStateHolder
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取失败:" + e.message)
            }
            22 -> {
                val activity = target as SearchDishActivity
                val dishName = p0 as String
                // The name goes back to the caller under the extra key dish_name with RESULT_OK,
                // and only then does the activity finish.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("dish_name", dishName)
                )
                activity.finish()
            }
            23 -> {
                val viewModel: BaseViewModel = target as SearchViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("获取菜品信息失败:" + e.message)
            }
            24 -> {
                val activity = target as SelectOpenTablePatrolListActivity
                val ridString = p0 as String
                val viewModel = activity.viewModel
                // Unlike kinds 3, 5 and 15, the callback here is a lambda that forwards its
                // argument to ErrorToastHandler3 with kind 0.
                viewModel.launchRequest({ ErrorToastHandler3(viewModel, 0).invoke(it) }) { DeleteItemCoroutine(viewModel, ridString)() }
            }
            25 -> {
                val viewModel: BaseViewModel = target as ChannelListViewModel
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("选定失败:" + e.message)
            }
            26 -> {
                val state = target as SnapshotStateList<SettingMenuEntity>
                val checked = p0 as Boolean
                // Only entry 10 of the menu changes, so a list of 10 or fewer entries ignores the
                // event; copy swaps in a new element, which the SnapshotStateList records as a
                // change.
                if (state.size > 10) {
                    state[10] = state[10].copy(update = checked)
                }
            }
            27 -> {
                val activity = target as TableManagementActivity
                val entity = p0 as SettingMenuEntity
                // Entries are matched by their display name, and any other name does nothing.
                when (entity.menuName) {
                    "添加桌位" -> {
                        // Same popup setup as kind 18, but with the activity's entries in place of
                        // the districts, null in place of a table and DialogSubmitAction as the
                        // submit handler.
                        XPopup.Builder(activity)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .autoFocusEditText(false)
                            .isCenterHorizontal(true)
                            .offsetY(200)
                            .asCustom(
                                AddTablePop(
                                    activity,
                                    activity.entries,
                                    null,
                                    DialogSubmitAction(activity, 3)
                                )
                            )
                            .show()
                    }
                    "查看桌位" -> ActivityUtils.startActivity(QueryTableActivity::class.java)
                    "桌名映射管理" -> ActivityUtils.startActivity(TableMappingActivity::class.java)
                }
            }
            28 -> {
                val viewModel: BaseViewModel = target as ProgressHandler
                val e = p0 as Throwable
                viewModel.hideLoading()
                ToastUtils.showShort("添加失败:" + e.message)
            }
            else -> {
                val activity = target as TalkieLogActivity
                val period = p0 as ListModel
                // Playback stops before the period changes and the list reloads through
                // fetchListTask, with CallbackDispatcher3 as the lambda callback.
                activity.stopPlayback()
                val viewModel = activity.viewModel
                viewModel.periodState.value = period
                viewModel.launchRequest({ CallbackDispatcher3(viewModel, 0).invoke(it) }) { fetchListTask(viewModel) }
            }
        }
    }
}

/*
 * One class stands in for many bound one-argument method references, with the integer kind
 * choosing the behaviour. The companion derives the owner class, member name and JVM signature
 * from kind and passes them to FunctionReferenceImpl. invoke casts the argument to the type the
 * kind expects and routes it to one of four helpers. Each helper casts the receiver to the class
 * that kind targets, then updates that object's state or launches a request on it. A receiver or
 * argument of the wrong type for its kind fails with ClassCastException.
 */
package app.task

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.ui.DishManagementActivity
import com.drataza.phone.ui.OperationListActivity
import com.drataza.phone.ui.ParameterSettingActivity
import com.drataza.phone.ui.PersonnelManagementActivity
import com.drataza.phone.ui.SelectTableActivity
import com.drataza.phone.ui.SettingActivity
import com.drataza.phone.ui.TableManagementActivity
import com.drataza.phone.ui.TalkieConfigActivity
import com.drataza.phone.ui.TalkieLogActivity
import com.drataza.phone.ui.ZoneManagerActivity
import com.drataza.phone.ui.badge.BadgeManagementActivity
import app.handler.ResultHandler
import kotlin.jvm.internal.FunctionReferenceImpl
import app.pop.listener.UiEventHandler
import listener.SettingOptionsListener
import app.prefs.SettingsStore
import app.ui.launchRequest

// Bound one-argument method reference; [kind] selects which member of the receiver is invoked.
class MethodRefAdapter(
    receiver: Any?,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0),
    Function1<Any?, Any?> {

    /**
     * Argument types by kind: 0 and 1 take a DishResp, 2, 5 and 6 a number, 17 and 18 a
     * HomeTableEntity, and every other kind a String.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1 -> moveDish(p1 as DishResp)
            // Casting to Number and calling toInt accepts the boxed Integer a generic Function1
            // receives.
            2, 5, 6 -> onTabSelected2((p1 as Number).toInt())
            17, 18 -> moveTable(p1 as HomeTableEntity)
            else -> handleText(p1 as String)
        }
        // Unit is returned so the adapter satisfies Function1 for callers that expect no result.
        return Unit
    }

    /**
     * Kinds 3, 4, 7 to 16 and 19 to 24 arrive here; the text is either stored in a state holder or
     * passed into a launched request.
     */
    fun handleText(p1: String) {
        when (kind) {
            // Kinds 21 and 22 target the same FormViewModel but write different fields.
            21 -> (receiver as FormViewModel).firstTextState.value = p1
            22 -> (receiver as FormViewModel).thirdTextState.value = p1
            3 -> (receiver as SearchViewModel3).queryState.value = p1
            4 -> (receiver as DateRangeFilterViewModel).apply {
                // The date is stored before loadData runs, so the load sees the new value.
                selectedDate = p1; loadData()
            }
            7 -> (receiver as ListViewModel).run {
                // launchRequest takes the error callback first and the suspend work second, and
                // the text is passed into the delete coroutine.
                launchRequest({ OperationFailureHandler(this, 1).invoke(it) }) { DeleteTableCoroutine(this@run, p1).run() }
            }
            8 -> (receiver as SingleListViewModel).run {
                launchRequest({ ResultHandler(19).invoke(it) }) { ResetAction(this@run, p1) }
            }
            9 -> (receiver as SingleListViewModel).run {
                launchRequest({ StaffErrorHandler(this, 2).invoke(it) }) { deleteItemTask(this@run, p1) }
            }
            // DeskViewModel's delete is called directly rather than through launchRequest.
            10 -> (receiver as DeskViewModel).delete(p1 as String)
            11 -> (receiver as ListViewModel2).run {
                launchRequest({ DivisionErrorHandler(this, 2).invoke(it) }) { DeleteMealRecordAction(this@run, p1)() }
            }
            12 -> (receiver as SearchViewModel).queryState.value = p1
            13 -> (receiver as PatrolStateHolder).nameState.value = p1
            14 -> (receiver as PatrolStateHolder).codeState.value = p1
            15 -> (receiver as PatrolStateHolder).titleState.value = p1
            16 -> (receiver as DishSearchViewModel).queryState.value = p1
            // Kind 19 has the activity as receiver, and the text is a menu label matched exactly;
            // a label not listed below does nothing.
            19 -> (receiver as SettingActivity).run {
                // Settings menu entries; management screens need the permission check first.
                when (p1) {
                    "对讲机语音推送" -> if (SettingsStore.isAdmin()) {
                        // Every admin-gated label follows this pattern: non-admins get a no-permission toast
                        // instead of the screen.
                        ActivityUtils.startActivity(TalkieConfigActivity::class.java)
                    } else {
                        ToastUtils.showShort("没有权限")
                    }
                    "设置文字大小" -> {
                        // The picker shows each scale with a percent sign, so a scale of 120
                        // appears as "120%".
                        val options = SettingsStore.textScales
                        val pickerBuilder = OptionsPickerBuilder(this, SettingOptionsListener(options, 5))
                        val dialog = pickerBuilder.build<String>()
                        dialog.setPicker(options.map { "$it%" })
                        // indexOf gives -1 when the stored scale is not in the list, and
                        // coerceAtLeast(0) then selects the first entry. For example, with options
                        // 80, 100 and 120, a stored 100 selects index 1, while a stored 90 selects
                        // index 0.
                        dialog.setSelectOptions(
                            options.indexOf((SettingsStore.textScaleHolder.value as Number).toInt()).coerceAtLeast(0))
                        dialog.show()
                    }
                    "人员管理" -> if (SettingsStore.isAdmin()) {
                        ActivityUtils.startActivity(PersonnelManagementActivity::class.java)
                    } else {
                        ToastUtils.showShort("没有权限")
                    }
                    "分区管理" -> if (SettingsStore.isAdmin()) {
                        ActivityUtils.startActivity(ZoneManagerActivity::class.java)
                    } else {
                        ToastUtils.showShort("没有权限")
                    }
                    "参数设置" -> if (SettingsStore.isAdmin()) {
                        ActivityUtils.startActivity(ParameterSettingActivity::class.java)
                    } else {
                        ToastUtils.showShort("没有权限")
                    }
                    "工牌管理" -> ActivityUtils.startActivity(BadgeManagementActivity::class.java)
                    "操作记录" -> ActivityUtils.startActivity(OperationListActivity::class.java)
                    "桌位管理" -> if (SettingsStore.isAdmin()) {
                        ActivityUtils.startActivity(TableManagementActivity::class.java)
                    } else {
                        ToastUtils.showShort("没有权限")
                    }
                    "检查更新" -> {
                        // The view model is held in one local, so the error handler and the update
                        // task use the same instance.
                        val updateViewModel = viewModel
                        updateViewModel.launchRequest({ ErrorToastHandler2(updateViewModel, 2).invoke(it) }) { checkUpdateTask(updateViewModel) }
                    }
                    "菜品管理" -> if (SettingsStore.isAdmin()) {
                        ActivityUtils.startActivity(DishManagementActivity::class.java)
                    } else {
                        ToastUtils.showShort("没有权限")
                    }
                    "设置列数" -> {
                        // The column choices are strings because the picker shows them directly.
                        val columns = arrayListOf("4", "5", "6")
                        val pickerBuilder = OptionsPickerBuilder(this, SettingOptionsListener(columns, 6))
                        val dialog = pickerBuilder.build<String>()
                        dialog.setPicker(columns.toList())
                        // The stored count is converted to a string before the lookup, so it can
                        // match the list entries; a stored 5 becomes "5" and selects index 1.
                        dialog.setSelectOptions(
                            columns.indexOf((SettingsStore.columnCount.value as Number).toInt().toString()))
                        dialog.show()
                    }
                    "选定桌位" -> ActivityUtils.startActivity(SelectTableActivity::class.java)
                    "对讲机记录" -> ActivityUtils.startActivity(TalkieLogActivity::class.java)
                    else -> {}
                }
            }
            // For kind 20, the text goes to the coroutine, and errors go to ErrorToastHandler2
            // with code 0.
            20 -> (receiver as AppUpdateViewModel).run {
                launchRequest({ ErrorToastHandler2(this, 0).invoke(it) }) { InvokeInterfaceCoroutine(this@run, p1)() }
            }
            23 -> (receiver as ReportViewModel).run {
                // Kind 23 uses ErrorToastCallback2 with code 0, while the branch below uses code
                // 1.
                launchRequest({ ErrorToastCallback2(this, 0).invoke(it) }) { AddZoneTask(this@run, p1).execute() }
            }
            else -> (receiver as ReportViewModel).run {
                // This branch handles kind 24, which nameOf links to setOpenZone, and any other
                // kind that is not listed.
                launchRequest({ ErrorToastCallback2(this, 1).invoke(it) }) { SetSettingAction(this@run, p1)() }
            }
        }
    }

    /**
     * The dish moves between two lists on a TextListStateHolder. Kind 1 moves it from itemsState
     * to listState, and kind 0 moves it the other way.
     */
    fun moveDish(p1: DishResp) {
        when (kind) {
            1 -> (receiver as TextListStateHolder).run {
                // Each list is replaced with a new one rather than changed in place, so observers
                // of the state see a new value. The filter drops every entry with the same id, so
                // the dish leaves the source list even if it appears there more than once.
                itemsState.value = itemsState.value.filter { it.id != p1.id }
                listState.value = listState.value + p1
            }
            else -> (receiver as TextListStateHolder).run {
                listState.value = listState.value.filter { it.id != p1.id }
                // The append does not check the target for an existing id, so a dish already in
                // itemsState would then appear there twice.
                itemsState.value = itemsState.value + p1
            }
        }
    }

    /**
     * This follows the same id-based move as moveDish, but for tables on a ChannelListViewModel.
     */
    fun moveTable(p1: HomeTableEntity) {
        when (kind) {
            18 -> (receiver as ChannelListViewModel).run {
                // Kind 18 moves the table from secondState to firstState, matching by id.
                secondState.value = secondState.value.filter { it.id != p1.id }
                firstState.value = firstState.value + p1
            }
            else -> (receiver as ChannelListViewModel).run {
                // Kind 17 is the reverse move, back into secondState.
                firstState.value = firstState.value.filter { it.id != p1.id }
                secondState.value = secondState.value + p1
            }
        }
    }

    /**
     * Kinds 2, 5 and 6 store the selected tab index. Only index 1 also starts a load; other
     * indexes just update the state.
     */
    fun onTabSelected2(p1: Int) {
        when (kind) {
            2 -> (receiver as PagingViewModel).run {
                pageState.value = p1
                // The distribution load is started with an empty string argument.
                if (p1 == 1) launchRequest(UiEventHandler(this, 4)) { LoadDishDistributionAction(this@run, "")() }
            }
            5 -> (receiver as ChasingDishesViewModel).run {
                countState.value = p1
                // LoadLostItemsJob receives only the view model, with no text argument.
                if (p1 == 1) launchRequest({ SettingErrorHandler(this, 1).invoke(it) }) { LoadLostItemsJob(this@run) }
            }
            else -> (receiver as RecordingViewModel).run {
                // This branch writes the backing field _countState directly, unlike the other two
                // branches.
                _countState.value = p1
                if (p1 == 1) launchRequest(UiEventHandler(
                        this, 16
                    )) { this@run.loadOverTimeProfiles("") }
            }
        }
    }

    /**
     * These three functions feed the FunctionReferenceImpl constructor, so their kind ranges need
     * to stay aligned with the dispatch in invoke.
     */
    private companion object {
        // Owner class of the referenced member, per kind.
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Kinds 0, 1 and any kind not listed fall back to TextListStateHolder.
            2 -> PagingViewModel::class.java
            3 -> SearchViewModel3::class.java
            4 -> DateRangeFilterViewModel::class.java
            5 -> ChasingDishesViewModel::class.java
            6 -> RecordingViewModel::class.java
            7 -> ListViewModel::class.java
            8, 9 -> SingleListViewModel::class.java
            10 -> DeskViewModel::class.java
            11 -> ListViewModel2::class.java
            12 -> SearchViewModel::class.java
            13, 14, 15 -> PatrolStateHolder::class.java
            16 -> DishSearchViewModel::class.java
            17, 18 -> ChannelListViewModel::class.java
            19 -> SettingActivity::class.java
            20 -> AppUpdateViewModel::class.java
            21, 22 -> FormViewModel::class.java
            23, 24 -> ReportViewModel::class.java
            else -> TextListStateHolder::class.java
        }

        /**
         * Kinds 0, 17 and any kind not listed are named "select", while 1 and 18 are their
         * "unselect" counterparts.
         */
        fun nameOf(kind: Int): String = when (kind) {
            1, 18 -> "unselect"
            2, 5, 6 -> "onTabSelected"
            3, 12, 16 -> "onQueryChange"
            4 -> "search"
            7, 9, 10, 11 -> "delete"
            8 -> "resetPassword"
            13 -> "selectTable"
            14 -> "setDescription"
            15, 22 -> "setReason"
            19 -> "handleMenuClick"
            20 -> "customTextMessage"
            21 -> "setTableName"
            23 -> "addZone"
            24 -> "setOpenZone"
            else -> "select"
        }

        // JVM signature of the referenced member.
        fun signatureOf(kind: Int): String {
            // The parameter descriptor follows JVM notation: "I" for int, and "L<class>;" for
            // object types.
            val parameter = when (kind) {
                2, 5, 6 -> "I"
                17, 18 -> "Lcom/drataza/phone/data/HomeTableEntity;"
                in 3..24 -> "Ljava/lang/String;"
                else -> "Lcom/drataza/phone/network/resp/DishResp;"
            }
            // E.g. kind 2 yields "onTabSelected(I)V", and kind 0 yields
            // "select(Lcom/drataza/phone/network/resp/DishResp;)V".
            return nameOf(kind) + "(" + parameter + ")V"
        }
    }
}

/*
 * Turns an integer action id plus a view model into a zero-argument callable that can be passed
 * wherever a function is expected. The constructor uses target to supply the owner class, member
 * name and JVM signature reported for the bound member. Calling invoke goes to runAction, which
 * casts the receiver to the type that id expects. It then either calls a method on it directly or
 * starts a request with a matching error handler. The id selects both the metadata and the
 * behaviour, so the receiver must be of the type named for that id.
 */
package app.task

import app.handler.ResultHandler
import app.pop.listener.UiEventHandler
import app.ui.launchRequest
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches Function0. target(actionId) is evaluated once each for owner, name and
 * signature, and each call builds an equal Triple. The trailing 0 is the flags argument.
 */
class ActionReference(receiver: BaseViewModel, val actionId: Int) :
    FunctionReferenceImpl(
        0,
        receiver,
        target(actionId).first,
        target(actionId).second,
        target(actionId).third,
        0,
    ),
    Function0<Any?> {
    /**
     * Returns whatever runAction returns, which is Unit, so callers of this Function0 get Unit
     * back.
     */
    override fun invoke() = runAction()

    /**
     * Each branch casts receiver to one type, so passing a view model of another type for that id
     * throws ClassCastException at the cast. Branches that launch work pass launchRequest the
     * error handler first and the work block second.
     */
    fun runAction() {
        when (actionId) {
            0 -> {
                val vm = receiver as TextListStateHolder
                vm.launchRequest(UiEventHandler(vm, 2)) { UrgeDishCoroutine(vm).run() }
            }

            1 -> {
                val vm = receiver as ChannelListViewModel2
                vm.launchRequest({ ResultHandler(12)(it) }) { HastenMealListLoader(vm, this).load() }
            }

            2 -> {
                val vm = receiver as ActionViewModel
                // An empty keyword ends the action with a short toast, and no request is launched.
                if (vm.keyword.isEmpty()) {
                    ToastUtils.showShort("缺少记录ID")
                } else {
                    vm.launchRequest({ ErrorToastCallback(vm, 0).invoke(it) }) { ConfirmActionLambda(vm)(this) }
                }
            }

            // Ids 3 and 4 behave the same: both call search directly, with no request wrapper.
            3 -> (receiver as SearchViewModel3).search()
            4 -> (receiver as SearchViewModel3).search()
            5 -> {
                val vm = receiver as ListViewModel
                vm.launchRequest({ OperationFailureHandler(vm, 0).invoke(it) }) { LoadOrderAction(vm)() }
            }

            6 -> {
                val vm = receiver as SingleListViewModel
                vm.launchRequest({ StaffErrorHandler(vm, 1).invoke(it) }) { FetchPersonnelLambda(vm).invoke() }
            }

            7 -> {
                val vm = receiver as DeskViewModel
                // Id 7 calls load directly instead of going through launchRequest, so this branch
                // attaches no error handler.
                vm.load()
            }

            8 -> {
                val vm = receiver as ListViewModel2
                vm.launchRequest({ DivisionErrorHandler(vm, 1).invoke(it) }) { FetchZoneLambda(vm).invoke() }
            }

            9 -> {
                val vm = receiver as SearchViewModel
                vm.launchRequest(UiEventHandler(vm, 23)) { HastenMealLoader(vm).load() }
            }

            10 -> {
                val vm = receiver as PatrolStateHolder
                // The checks run in order and the first blank value wins, so a blank nameState
                // shows its toast even if codeState is also blank. Both values are cast to String,
                // so a null or non-String state value throws.
                when {
                    (vm.nameState.value as String).isBlank() -> ToastUtils.showShort("请选择桌位")
                    (vm.codeState.value as String).isBlank() -> ToastUtils.showShort("请输入问题描述")
                    else -> vm.launchRequest({ UploadErrorToast(vm, 1).invoke(it) }) { SubmitPatrolCoroutine(vm).run() }
                }
            }

            // Ids 11 and 12 are likewise identical.
            11 -> (receiver as DishSearchViewModel).search()
            12 -> (receiver as DishSearchViewModel).search()
            13 -> {
                val vm = receiver as ChannelListViewModel
                vm.launchRequest(UiEventHandler(vm, 25)) { ConfirmTableAction(vm) }
            }

            14 -> {
                val vm = receiver as AppUpdateViewModel
                vm.launchRequest({ ErrorToastHandler2(vm, 1).invoke(it) }) { LogoutLambda(vm)(this) }
            }

            15 -> {
                val vm = receiver as SharedItemsViewModel
                vm.launchRequest({ MapErrorHandler(vm, 0).invoke(it) }) { vm.loadTableList() }
            }

            16 -> {
                val vm = receiver as FormViewModel
                // Follows the same pattern as id 10: firstTextState is checked before
                // secondTextState, and PatrolSubmitTask is launched only when both are non-blank.
                when {
                    (vm.firstTextState.value as String).isBlank() -> ToastUtils.showShort("需要输入桌号")
                    (vm.secondTextState.value as String).isBlank() -> ToastUtils.showShort("请选择菜品")
                    else -> vm.launchRequest({ ErrorToastHandler5(vm, 1).invoke(it) }) { PatrolSubmitTask(vm).submit() }
                }
            }

            else -> {
                // Id 17 and any id not matched above reach this branch, so the receiver is cast to
                // MealVoiceViewModel.
                val vm = receiver as MealVoiceViewModel
                vm.launchRequest({ RequestErrorHandler(0, "获取配置", vm).invoke(it) }) { LoadConfigAction(
                        vm
                    )()
                }
            }
        }
    }

    companion object {
        // Owner class, name and JVM signature of the member the reference is bound to.
        private fun target(actionId: Int): Triple<Class<*>, String, String> {
            // Ids 3 and 4 map to the same triple, as do 11 and 12. Any other unmatched id reuses
            // the id 0 entry, and "()V" is the JVM descriptor for a method with no parameters that
            // returns void.
            return when (actionId) {
                0 -> Triple(TextListStateHolder::class.java, "confirm", "confirm()V")
                1 -> Triple(ChannelListViewModel2::class.java, "hastenMealList", "hastenMealList()V")
                2 -> Triple(ActionViewModel::class.java, "complete", "complete()V")
                3 -> Triple(SearchViewModel3::class.java, "search", "search()V")
                4 -> Triple(SearchViewModel3::class.java, "search", "search()V")
                5 -> Triple(ListViewModel::class.java, "load", "load()V")
                6 -> Triple(SingleListViewModel::class.java, "load", "load()V")
                7 -> Triple(DeskViewModel::class.java, "load", "load()V")
                8 -> Triple(ListViewModel2::class.java, "load", "load()V")
                9 -> Triple(SearchViewModel::class.java, "load", "load()V")
                10 -> Triple(PatrolStateHolder::class.java, "submit", "submit()V")
                11 -> Triple(DishSearchViewModel::class.java, "search", "search()V")
                12 -> Triple(DishSearchViewModel::class.java, "search", "search()V")
                13 -> Triple(ChannelListViewModel::class.java, "confirm", "confirm()V")
                14 -> Triple(AppUpdateViewModel::class.java, "doExitLogin", "doExitLogin()V")
                15 -> Triple(SharedItemsViewModel::class.java, "load", "load()V")
                16 -> Triple(FormViewModel::class.java, "submit", "submit()V")
                17 -> Triple(MealVoiceViewModel::class.java, "load", "load()V")
                else -> Triple(TextListStateHolder::class.java, "confirm", "confirm()V")
            }
        }
    }
}

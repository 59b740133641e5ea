package app.task

import app.ui.launchRequest
import app.pop.listener.UiEventHandler
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a (String, String) action of a view model; [kind] selects
 * which view model type and action the reference stands for. The Java screens cast it to
 * KFunction, so it is a function reference like ActionReference.
 */
internal class MethodRefAdapter2(
    receiver: BaseViewModel,
    private val kind: Int
) : FunctionReferenceImpl(2, receiver, ownerOf(kind), nameOf(kind), nameOf(kind) + "(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<Any?, Any?, Any?> {
    // The talkie switches pass "开" or "关" as the second argument (SwipeDismissHandler).
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as String, p2.toString())
        return Unit
    }

    fun invoke(first: String, second: String) {
        // Each kind casts receiver to one view-model type. A receiver of another type throws
        // ClassCastException before anything runs.
        when (kind) {
            0 -> {
                val target = receiver as ChasingDishesViewModel
                // Both strings pass to the action in call order.
                target.launchRequest({ SettingErrorHandler(target, 0).invoke(it) }) { SaveSettingAction(target, first, second)() }
            }
            1 -> {
                val target = receiver as RepositoryHolder
                target.launchRequest({ UiEventHandler(target, 17).invoke(it) }) { target.showLoading("正在添加..."); AddUserTask(target, first, second).execute() }
            }
            2 -> {
                val target = receiver as ListViewModel
                target.launchRequest({ OperationFailureHandler(target, 2).invoke(it) }) { UpdateDishCoroutine(target, first, second)(); LoadOrderAction(target)() }
            }
            3 -> {
                val target = receiver as SingleListViewModel
                target.launchRequest({ StaffErrorHandler(target, 0).invoke(it) }) { UpdateUserProfileJob(target, first, second) }
            }
            4 -> {
                val target = receiver as ListViewModel2
                target.launchRequest({ DivisionErrorHandler(target, 0).invoke(it) }) { SaveRecordEditJob(target, first, second) }
            }
            else -> {
                // Any kind other than 0 to 4 lands here and is treated as MealVoiceViewModel: the
                // talkie config of code first is set to second.
                val target = receiver as MealVoiceViewModel
                target.launchRequest({ target.hideLoading(); ToastUtils.showShort("设置失败:" + it.message) }) {
                    target.showLoading()
                    val response = PostCodeValueAction(target, first, second)() as BaseResponse<*>
                    target.hideLoading()
                    if (!response.success) ToastUtils.showShort(response.msg ?: "设置失败") else LoadConfigAction(target)()
                }
            }
        }
    }

    private companion object {
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            0 -> ChasingDishesViewModel::class.java
            1 -> RepositoryHolder::class.java
            2 -> ListViewModel::class.java
            3 -> SingleListViewModel::class.java
            4 -> ListViewModel2::class.java
            else -> MealVoiceViewModel::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            0 -> "setOverTimeReason"
            1 -> "addUser"
            2 -> "updateDish"
            3 -> "updateUser"
            4 -> "saveRecord"
            else -> "updateConfig"
        }
    }
}

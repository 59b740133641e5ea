package app.task

import app.ui.launchRequest
import app.core.TemplateErrorHandler
import com.google.crypto.tink.internal.v_2

/**
 * Bound reference to a (String, String) action of a view model; [kind] selects
 * which view model type and action the reference stands for.
 */
internal class MethodRefAdapter2(
    private val receiver: BaseViewModel,
    private val kind: Int
) : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        // Each kind casts receiver to one view-model type. A receiver of another type throws
        // ClassCastException before anything runs.
        when (kind) {
            0 -> {
                val target = receiver as ChasingDishesViewModel
                // Both strings pass to the action in call order.
                v_2.A(target, ChasingErrorHandler(target, 0), SaveChasingSettingAction(target, first, second, null))
            }
            1 -> {
                val target = receiver as ChasingDishesTemplateViewModel
                v_2.A(target, TemplateErrorHandler(target, 17), AddTemplateAction(target, first, second, null))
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
                // Any kind other than 0 to 4 lands here and is treated as ReportFilterViewModel.
                val target = receiver as ReportFilterViewModel
                v_2.A(target, RefundErrorHandler(target, 0), UpdateTalkieReceiver0(target, first, second, null))
            }
        }
    }
}

package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Loads the operation log for the view model's period: today, yesterday, this week (from Monday),
 * this month (from the 1st), or the custom startDate..endDate.
 */
class SuspendCallback(private val viewModel: DateRangeFilterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        val today = viewModel.dateFormat.format(calendar.time)
        val range = when (viewModel.periodState.value as OperationListState) {
            OperationListState.TODAY -> today to today
            OperationListState.YESTERDAY -> {
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                val day = viewModel.dateFormat.format(calendar.time)
                day to day
            }
            OperationListState.WEEK -> {
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                viewModel.dateFormat.format(calendar.time) to today
            }
            OperationListState.MONTH -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                viewModel.dateFormat.format(calendar.time) to today
            }
            OperationListState.CUSTOM -> viewModel.startDate to viewModel.endDate
        }
        viewModel.showLoading()
        val response = withContext(Dispatchers.IO) { SubmitOrderLambda(viewModel, range.first, range.second)(this) }
        viewModel.hideLoading()
        if (response.success) {
            viewModel.listState.value = response.data ?: emptyList<Any?>()
        } else {
            ToastUtils.showShort("获取操作记录失败:" + response.msg)
        }
    }
}

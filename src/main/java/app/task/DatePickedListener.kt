/*
 * Runs a two-step date range pick. In mode 0 the chosen day becomes the start: it is formatted to
 * a string and handed to a second dialog, which opens on the Calendar held in value and whose
 * listener runs in mode 1. Mode 1 checks the range and, if it passes, stores both strings on the
 * view model and reloads its data.
 */
package app.task

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.ui.OperationListActivity
import java.util.Calendar

class DatePickedListener(
    private val activity: OperationListActivity,
    private val value: Any?,
    private val mode: Int,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                // In mode 0, value must be a Calendar, or the cast throws. It only sets where the
                // second dialog opens.
                val maxTime = value as Calendar
                //选择min时间之后弹出选择max时间的窗口
                var minTime = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }
                activity.dateFormat.format(minTime.time).let {
                    DatePickerDialog(
                        activity,
                        DatePickedListener(activity, it, 1),
                        maxTime.get(Calendar.YEAR),
                        maxTime.get(Calendar.MONTH),
                        maxTime.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }

            else -> {
                // In mode 1, value is the start string formatted in mode 0.
                val minTime = value as String
                val maxTime =
                    Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }.run {
                        activity.dateFormat.format(time)
                    }
                activity.viewModel.apply {
                    // If either string fails to parse, both range checks are skipped and the dates
                    // are still stored.
                    val min = runCatching { dateFormat.parse(minTime) }.getOrNull()
                    val max = runCatching { dateFormat.parse(maxTime) }.getOrNull()
                    if (min != null && max != null) {
                        if (max.before(min)) {
                            ToastUtils.showShort("结束日期不能早于开始日期")
                            setPeriod(OperationListState.TODAY)
                            return@apply
                        }
                        // Sets the limit to the start plus one year. For a start on day D, an end
                        // on the same day a year later passes, but an end one day after that is
                        // rejected and the period is reset to today.
                        Calendar.getInstance().run {
                            time = min
                            add(Calendar.YEAR, 1)
                            if (max.after(time)) {
                                ToastUtils.showShort("查询时间范围不能超过一年")
                                setPeriod(OperationListState.TODAY)
                                return@apply
                            }
                        }
                    }
                    startDate = minTime
                    endDate = maxTime
                    loadData()
                }
            }
        }
    }
}

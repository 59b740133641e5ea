/*
 * Lets the user pick the start and end days of a custom report range: showTimePicker opens a
 * bottom dialog and writes the chosen day into the activity's PairStateHolder, inputFlow for the
 * start and keywordFlow for the end, while the Compose content gets the activity itself.
 */
package com.drataza.phone.ui

import android.os.Bundle
import android.view.Gravity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import androidx.compose.runtime.currentComposer
import app.task.CustomReportTimeContent
import app.task.InjectableActivity4
import app.task.PairStateHolder

/**
 * 自定义报表时间选择页
 */
class CustomReportTimeActivity : InjectableActivity4() {

    /**
     * Kept as the Lazy itself, so showTimePicker reaches the holder through value; the holder is
     * created on first access.
     */
    @JvmField
    val viewModel = viewModels<PairStateHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            CustomReportTimeContent(this).invoke(currentComposer, 0)
        }
    }

    companion object {
        const val stable = 0

        /**
         * Takes the activity as a parameter because a companion function has no instance; isStart
         * picks both the dialog title and which flow receives the day.
         */
        @JvmStatic
        fun showTimePicker(activity: CustomReportTimeActivity, isStart: Boolean) {
            // The picked day becomes the range's start or end, as yyyy-MM-dd.
            val builder = TimePickerBuilder(activity) { date, _ ->
                val day = TimeUtils.date2String(date, "yyyy-MM-dd")
                val holder = activity.viewModel.value
                if (isStart) holder.inputFlow.value = day else holder.keywordFlow.value = day
            }
            val title = if (isStart) "选择开始时间" else "选择结束时间"
            // All options are filled in before the picker is built from them.
            val picker = builder.setTitleText(title).isDialog(true).build()
            // 以底部弹窗显示，背景透明
            picker.dialog?.window?.setGravity(Gravity.BOTTOM)
            picker.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            picker.show()
        }
    }
}

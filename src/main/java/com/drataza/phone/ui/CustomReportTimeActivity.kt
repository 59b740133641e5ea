package com.drataza.phone.ui

import android.os.Bundle
import android.view.Gravity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.ui.d
import dialog.PickerBuilder
import androidx.compose.runtime.currentComposer
import app.task.CustomReportTimeContent
import options.PickerOptions
import app.picker.BasePickerDialog
import picker.TimePickerDialog
import app.task.InjectableActivity4
import app.task.PairStateHolder

/**
 * 自定义报表时间选择页
 */
class CustomReportTimeActivity : InjectableActivity4() {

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
         * Builds and shows a time picker. isStart chooses the title and is passed, with the
         * activity, when the picker builder is created.
         */
        fun showTimePicker(activity: CustomReportTimeActivity, isStart: Boolean) {
            val builder = PickerBuilder(activity, d(isStart, activity, 1))
            val title = if (isStart) "选择开始时间" else "选择结束时间"
            // All options are filled in before TimePickerDialog is built from them.
            val options: PickerOptions = builder.options
            options.title = title
            options.isDialog = true
            val picker: BasePickerDialog = TimePickerDialog(options)
            // 以底部弹窗显示，背景透明
            picker.dialog.window?.setGravity(Gravity.BOTTOM)
            picker.dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            picker.show()
        }
    }
}

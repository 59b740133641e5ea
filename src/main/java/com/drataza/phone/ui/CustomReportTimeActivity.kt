package com.drataza.phone.ui

import android.os.Bundle
import android.view.Gravity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import main.DataModuleComposables
import com.bigkoo.pickerview.view.BasePickerView
import app.task.InjectableActivity4
import app.task.PairStateHolder

/**
 * 自定义报表时间选择页
 */
class CustomReportTimeActivity : InjectableActivity4() {

    private val viewModel: PairStateHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            DataModuleComposables(activity = this, screenIndex = 4)
        }
    }

    companion object {
        /**
         * Builds and shows a time picker. isStart chooses the title and is passed, with the
         * activity, when the picker builder is created.
         */
        fun showTimePicker(activity: CustomReportTimeActivity, isStart: Boolean) {
            val builder = TimePickerBuilder(activity) { date, _ -> activity.viewModel.onDatePicked(isStart, date) }
            val title = if (isStart) "选择开始时间" else "选择结束时间"
            // All options are filled in before the TimePickerView is built from them.
            builder.setTitleText(title)
            builder.isDialog(true)
            val picker: BasePickerView = builder.build()
            // 以底部弹窗显示，背景透明
            picker.dialog.window?.setGravity(Gravity.BOTTOM)
            picker.dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            picker.show()
        }
    }
}

package com.drataza.phone.ui.visit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import common.ActivityContentLambda
import app.task.PairStateHolder
import dagger.hilt.android.AndroidEntryPoint
import app.settings.ContextStateHolder
import app.voice.BaseVoiceActivity

@AndroidEntryPoint
class VoiceCustomTimeActivity : BaseVoiceActivity() {

    companion object {
        /**
         * isStart chooses the dialog title and is also passed into the picker's callback, so one
         * picker serves both range ends.
         */
        fun showTimePicker(activity: VoiceCustomTimeActivity, isStart: Boolean) {
            val pickerBuilder = ContextStateHolder(activity) { date, _ -> activity.viewModel.onDatePicked(isStart, date) }
            val title = if (isStart) {
                "\u9009\u62e9\u5f00\u59cb\u65f6\u95f4"
            } else {
                "\u9009\u62e9\u7ed3\u675f\u65f6\u95f4"
            }

            pickerBuilder.state.setTitleText(title)
            // Shown as a dialog so the window can be moved to the bottom below.
            pickerBuilder.state.isDialog(true)

            pickerBuilder.state.build().apply {
                // 80 is Gravity.BOTTOM
                dialog.window?.setGravity(80)
                // Clears the default window background so only the picker's content is drawn.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }
        }
    }

    private val viewModel: PairStateHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            ActivityContentLambda(this, 10).invoke(currentComposer, 0)
        }
    }
}

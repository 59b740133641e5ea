/*
 * Lets the user pick a custom start and end day for the voice screens. onCreate only sets the
 * Compose content. showTimePicker opens a bottom dialog picker and writes the chosen day, as a
 * yyyy-MM-dd string, into the PairStateHolder: the start goes to inputFlow and the end to
 * keywordFlow.
 */
package com.drataza.phone.ui.visit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import app.voice.VoiceCustomTimeScreen
import app.task.PairStateHolder
import dagger.hilt.android.AndroidEntryPoint
import app.voice.BaseVoiceActivity

@AndroidEntryPoint
class VoiceCustomTimeActivity : BaseVoiceActivity() {

    companion object {
        /**
         * Static, so the content can open the picker with the activity it was given; that
         * activity's viewModel must be usable when a day is picked.
         */
        @JvmStatic
        fun showTimePicker(activity: VoiceCustomTimeActivity, isStart: Boolean) {
            // The picked day becomes the range's start or end, as yyyy-MM-dd.
            val pickerBuilder = TimePickerBuilder(activity) { date, _ ->
                val day = TimeUtils.date2String(date, "yyyy-MM-dd")
                // The holder is read when the user confirms a day, not when the picker is built.
                val holder = activity.viewModel.value
                // The pattern gives zero-padded, ten-character days, so such strings sort in date
                // order.
                if (isStart) holder.inputFlow.value = day else holder.keywordFlow.value = day
            }
            // Only the title tells the two pickers apart on screen; the callback uses isStart to
            // choose the target flow.
            val title = if (isStart) {
                "\u9009\u62e9\u5f00\u59cb\u65f6\u95f4"
            } else {
                "\u9009\u62e9\u7ed3\u675f\u65f6\u95f4"
            }

            pickerBuilder.setTitleText(title)
            // The picker is built as a dialog, which the block below then positions and shows.
            pickerBuilder.isDialog(true)

            pickerBuilder.build().apply {
                // 80 is Gravity.BOTTOM
                dialog.window?.setGravity(80)
                // Clears the window's own background so only the picker layout is visible.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }
        }
    }

    @JvmField
    val viewModel = viewModels<PairStateHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            // No load starts here; the screen shows whatever the two flows hold.
            VoiceCustomTimeScreen(this).invoke(currentComposer, 0)
        }
    }
}

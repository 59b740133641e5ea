/*
 * Routes a session list click by clickType. Kind 0 plays the record through the activity's audio
 * player, and any other value launches MarkHandledLambda for the record and session on the
 * activity's view model.
 */
package app.voice

import com.drataza.phone.ui.visit.VoiceSessionListActivity
import app.ui.launchRequest

internal class VoiceSessionListCallback(
    val activity: VoiceSessionListActivity,
    val clickType: Int,
) {
    operator fun invoke(
        recordId: Long,
        sessionId: String,
    ) {
        when (clickType) {
            0 -> {
                activity.audioPlayer.play(recordId, sessionId)
            }

            else -> {
                val defaultValue = VoiceSessionListActivity.defaultValue
                val viewModel = activity.viewModel
                viewModel.launchRequest({ ViewModelCloseHandler(viewModel, 1).invoke(it) }) {
                    MarkHandledLambda(viewModel, recordId, sessionId)()
                }
            }
        }
    }
}

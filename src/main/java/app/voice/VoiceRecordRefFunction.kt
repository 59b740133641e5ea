/*
 * Handles two actions chosen by kind. Kind 0 clears the message and stores the given number as the
 * active id. Any other kind treats the data as a string and launches a SetDeskNameLambda request
 * for the active id.
 */
package app.voice

import app.task.BaseViewModel
import app.ui.launchRequest

internal class VoiceRecordRefFunction(
    val viewModel: VoiceViewModel,
    val kind: Int,
) {
    operator fun invoke(data: Any) {
        when (kind) {
            0 -> {
                this.viewModel.messageState.value = null
                this.viewModel.activeIdState.value = (data as Number).toLong()
            }

            else -> {
                val removedName = data as String
                // Nothing is sent when no id is active or when the base view model already holds a
                // message.
                val existing = this.viewModel.activeIdState.value ?: return
                if ((this.viewModel as BaseViewModel).message.value != null) {
                    return
                }
                this.viewModel.launchRequest({ DeskNameErrorHandler(this.viewModel, existing).invoke(it) }) {
                    SetDeskNameLambda(viewModel, existing, removedName).invoke()
                }
            }
        }
    }
}

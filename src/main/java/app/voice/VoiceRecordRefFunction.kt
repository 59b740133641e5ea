package app.voice

import com.google.crypto.tink.internal.v_2

internal class VoiceRecordRefFunction(
    val viewModel: VoiceViewModel,
    val kind: Int,
) {
    operator fun invoke(data: Any) {
        // kind 0 requires a Number and clears the toast; other kinds require a String, else the
        // cast throws.
        when (kind) {
            0 -> {
                this.viewModel.toastState.value = null
                this.viewModel.timeState.value = (data as Number).toLong()
            }

            else -> {
                val removedName = data as String
                // Renaming needs a stored time and no existing name; otherwise it returns
                // unchanged.
                val existing = this.viewModel.timeState.value ?: return
                if (this.viewModel.nameState.value != null) {
                    return
                }
                v_2.A(
                    this.viewModel,
                    DeskNameErrorHandler(this.viewModel, existing),
                    SetDeskNameLambda(this.viewModel, existing, removedName),
                )
            }
        }
    }
}

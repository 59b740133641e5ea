package app.voice

// Variant 0 dismisses the naming dialog, any other variant edits the table name.
internal class ViewModelActionRef(private val viewModel: VoiceViewModel, private val variant: Int) : Function0<Unit> {
    override fun invoke() {
        // Both variants clear toastState; only variant 0 also clears timeState.
        when (variant) {
            0 -> {
                viewModel.activeIdState.value = null
                viewModel.messageState.value = null
            }

            else -> viewModel.messageState.value = null
        }
    }
}

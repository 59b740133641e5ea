package ui.data

import com.bumptech.glide.f_2

internal class RequestPickerLambda(
    private val viewModel: QueryViewModel,
    private val key: String,
    private val value: String
) {
    // A single day is requested when both bounds are equal, otherwise a range.
    suspend operator fun invoke() = if (this.key == this.value) {
        f_2.p(this.viewModel.repository, this.key)
    } else {
        // The range form passes null second; key and value bound the range.
        f_2.p(this.viewModel.repository, null, this.key, this.value)
    }
}

package ui.data


internal class RequestPickerLambda(
    private val viewModel: QueryViewModel,
    private val key: String,
    private val value: String
) {
    // A single day is requested when both bounds are equal, otherwise a range.
    suspend operator fun invoke() = if (this.key == this.value) {
        this.viewModel.repository.getFrequentHastenDishes(this.key)
    } else {
        // The range form passes null second; key and value bound the range.
        this.viewModel.repository.getFrequentHastenDishes(null, this.key, this.value)
    }
}

package app.task

import com.drataza.phone.ui.HastenMealActivity

class HastenMealActivityCollector(private val activity: HastenMealActivity) {
    suspend operator fun invoke() {
        // Suspends for as long as eventFlow keeps emitting, and every value is handed to
        // DiscardingCollector.
        activity.viewModel.value.eventFlow.collect(DiscardingCollector)
    }
}

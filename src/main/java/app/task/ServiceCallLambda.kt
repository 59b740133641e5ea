/*
 * Fetches the patrols for the hotel using the view model's current meal period.
 */
package app.task

import kotlinx.coroutines.CoroutineScope

class ServiceCallLambda(private val repository: DishSearchViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) =
            repository.repository.getPatrolsByHotel(repository.mealPeriod)
}

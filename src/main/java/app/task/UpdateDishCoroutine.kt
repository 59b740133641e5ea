/*
 * Sends the dish id and new name as a map to the source's updateDish and returns its result.
 */
package app.task

class UpdateDishCoroutine(
    private val owner: ListViewModel,
    private val dishId: String,
    private val dishName: String
){
    suspend operator fun invoke() = run {
        val map = mapOf("id" to dishId, "dishName" to dishName)
        owner.source.updateDish(map)
    }
}

/*
 * Sends a hasten-meal request for a single meal name, taking the view model's keyword as the first
 * field, and returns the response.
 */
package app.task

import com.drataza.phone.network.req.HastenMealReq
import com.drataza.phone.network.resp.BaseResponse

class HastenMealAction(
    private val owner: SelectionViewModel,
    private val mealName: String
) {
    suspend operator fun invoke(): BaseResponse<*> {
        val request = HastenMealReq(owner.keyword, listOf(mealName))
        return owner.repository.hastenMeal(request)
    }
}

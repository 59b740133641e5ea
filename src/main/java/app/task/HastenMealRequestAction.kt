/*
 * Builds a hasten-meal request for a list of meal ids, using the holder's text as the first field,
 * and returns the repository's response.
 */
package app.task

import com.drataza.phone.network.req.HastenMealReq
import com.drataza.phone.network.resp.BaseResponse

class HastenMealRequestAction(
    private val owner: TextListStateHolder,
    private val mealIds: List<String>
) {
    suspend operator fun invoke(): BaseResponse<*> {
        val request = HastenMealReq(owner.text, mealIds)
        return owner.repo.hastenMeal(request)
    }
}

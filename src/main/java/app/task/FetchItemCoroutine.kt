/*
 * Sends the repository's deletePatrol request for id and returns its response unchanged.
 */
package app.task

import com.drataza.phone.network.resp.BaseResponse

class FetchItemCoroutine(private val vm: DishSearchViewModel, private val id: String) {
    suspend operator fun invoke(): BaseResponse<*> {
        return vm.repository.deletePatrol(id)
    }
}

/*
 * Forwards an already built patrol request to the holder's repository and returns the response
 * unchanged, with no dispatcher switch.
 */
package app.task

import com.drataza.phone.network.req.PatrolReq
import com.drataza.phone.network.resp.BaseResponse

class PatrolSubmitAction(
    private val owner: PatrolStateHolder,
    private val request: PatrolReq
) {
    suspend operator fun invoke(): BaseResponse<*> {
        return owner.repo.addTablePatrol(request)
    }
}

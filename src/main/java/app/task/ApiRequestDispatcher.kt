/*
 * Picks one of eight repository calls for order-completion table details and returns that call's
 * response as is. The key pair decides between the single-key call and the customer two-key call.
 * isOffline then decides between the Small and Big table calls. isForced decides between the plain
 * call and its NoOverTime variant.
 */
package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OrderCompleteTableResp

class ApiRequestDispatcher(
    private val owner: ItemListViewModel,
    private val primaryKey: String,
    private val secondaryKey: String,
    private val singleKey: String,
    private val isOffline: Boolean,
    private val isForced: Boolean
) {
    /**
     * If either primaryKey or secondaryKey is blank, both are ignored and singleKey is used. For
     * example, primaryKey "A" with secondaryKey " " takes the single-key path.
     */
    suspend fun dispatch(): BaseResponse<List<OrderCompleteTableResp>> =
        if (primaryKey.isBlank() || secondaryKey.isBlank()) {
            // 单参数路径
            if (isOffline) {
                if (isForced) owner.repo.getSmallTableOrderCompleteDetail(singleKey)
                else owner.repo.getSmallTableOrderCompleteDetailNoOverTime(singleKey)
            } else {
                if (isForced) owner.repo.getBigTableOrderCompleteDetail(singleKey)
                else owner.repo.getBigTableOrderCompleteDetailNoOverTime(singleKey)
            }
        } else {
            // 双参数路径
            if (isOffline) {
                if (isForced) owner.repo.getCustomerSmallTableOrderCompleteDetail(primaryKey, secondaryKey)
                else owner.repo.getCustomerSmallTableOrderCompleteDetailNoOverTime(primaryKey, secondaryKey)
            } else {
                if (isForced) owner.repo.getCustomerBigTableOrderCompleteDetail(primaryKey, secondaryKey)
                else owner.repo.getCustomerBigTableOrderCompleteDetailNoOverTime(primaryKey, secondaryKey)
            }
        }
}

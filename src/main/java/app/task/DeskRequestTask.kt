/*
 * Picks one of four repository lookups for completed-order table details. When name and code are
 * both non-blank, the customer lookup by name and code is used; otherwise the lookup is by id.
 */
package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OrderCompleteTableResp

class DeskRequestTask(
    private val editor: ListStateHolder,
    private val name: String,
    private val code: String,
    private val id: String,
    private val isCreate: Boolean
) {
    suspend fun execute(): BaseResponse<List<OrderCompleteTableResp>> {
        // Whitespace-only counts as blank, so if either name or code is missing, the id path is
        // taken; isCreate selects the variant without NoOverTime in its name.
        val request = name.isNotBlank() && code.isNotBlank()
        return if (request) {
            if (isCreate) {
                editor.repository.getCustomerOrderCompleteTableDetail(name, code)
            } else {
                editor.repository.getCustomerOrderCompleteDetailNoOverTime(name, code)
            }
        } else {
            if (isCreate) {
                editor.repository.getOrderCompleteTableDetail(id)
            } else {
                editor.repository.getOrderCompleteTableDetailNoOverTime(id)
            }
        }
    }

}

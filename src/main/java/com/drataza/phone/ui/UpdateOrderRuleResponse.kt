/*
 * Sends the order-rule update through the shared API service, suspending until the call returns
 * its base response.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.req.UpdateOrderRuleRequest
import com.drataza.phone.network.resp.BaseResponse

internal suspend fun fetchUpdateOrderRuleResponse(request: UpdateOrderRuleRequest): BaseResponse<Any> {
    return NetworkManager.apiService.updateOrderRule(request)
}

package app.task

import com.drataza.phone.network.resp.BaseResponse

/** 按是否携带额外参数，选择对应的请求 */
suspend fun FetchOwner.fetchResponse(): BaseResponse<*> {
    // option is sent only when useOption is true; otherwise the default request is used.
    return if (!useOption) {
        repo.getOverTimeDistribution(key)
    } else {
        val opt = option
        repo.getCustomOverTimeDistribution(key, opt)
    }
}

package app.task

import com.drataza.phone.network.resp.OverTimeDistributionResp

import com.drataza.phone.network.resp.BaseResponse

/** 按是否携带额外参数，选择对应的请求 */
suspend fun RecordingViewModel.fetchResponse(): BaseResponse<List<OverTimeDistributionResp>> {
    // option is sent only when useOption is true; otherwise the default request is used.
    return if (!loading) {
        source.getOverTimeDistribution(currentName)
    } else {
        val opt = errorMessage
        source.getCustomOverTimeDistribution(currentName, opt)
    }
}

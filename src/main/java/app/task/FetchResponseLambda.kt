package app.task

import com.drataza.phone.network.resp.OverTimeDistributionResp

import com.drataza.phone.network.resp.BaseResponse

/** 按是否携带额外参数，选择对应的请求 */
suspend fun RecordingViewModel.fetchResponse(): BaseResponse<List<OverTimeDistributionResp>> {
    // endDate is sent only when isCustom is true; otherwise the default request is used.
    return if (!isCustom) {
        source.getOverTimeDistribution(startDate)
    } else {
        val opt = endDate
        source.getCustomOverTimeDistribution(startDate, opt)
    }
}

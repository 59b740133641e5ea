/*
 * Runs a ZoneFetchLambda over the zone repository through v_2.H and branches on the ResultState.
 * On success it stores the zones and posts them to the "zoneList" bus; on error it only logs the
 * message.
 */
package app.task

import app.download.ErrorResult
import app.download.ResultState
import app.download.SuccessResult
import app.repository.ZoneFetchLambda
import app.ui.AppLog
import app.ui.FlowBusRegistry
import com.google.crypto.tink.internal.v_2

/**
 * 分区列表加载器
 */
class ZoneListLoader(
    private val viewModel: AreaViewModel
) {

    suspend fun load() {
        val result = v_2.H(ZoneFetchLambda(viewModel.zoneRepository, null)) as ResultState
        if (result is SuccessResult) {
            val zones = result.data as List<ZoneReq>
            viewModel.zones.value = zones
            FlowBusRegistry.getEventBus("zoneList").post(zones)
        }
        if (result is ErrorResult) {
            AppLog.log("获取分区列表失败: " + result.message)
        }
    }
}

package app.task

import app.ui.FlowBusRegistry

/**
 * 后台刷新监听：收到 "refresh_hotel" 事件时触发刷新
 * 外部启动一次后，将一直在后台接收消息
 */
suspend fun HotelRefreshWatcher(viewModel: TableListViewModel) {
    // 等候 EventBus
    FlowBusRegistry.getEventBus("refresh_hotel").events.collect {
        // Collect handles events one at a time; a slow refresh delays the next.
        viewModel.loadTables(false)
    }
}

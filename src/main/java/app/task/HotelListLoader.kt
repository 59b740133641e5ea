/*
 * Loads the hotels for the stored user id and posts them, within the given scope, on the
 * findAllHotelByUser event bus.
 */
package app.task

import app.prefs.SettingsStore
import app.ui.FlowBusRegistry
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

class HotelListLoader(private val repository: SettingViewModel, private val scope: CoroutineScope) {
    suspend fun load() {
        val user = SettingsStore.getUserId()

        val response = repository.repository.getHotelsByUser(user)

        if (response.success) {
            // A null data payload is posted as an empty list. On failure, a toast shows the server
            // message or a fallback text.
            FlowBusRegistry.getEventBus("findAllHotelByUser").post(
                scope,
                response.data as List<*>? ?: emptyList<Any>()
            )
        } else {
            ToastUtils.showShort(response.msg ?: "获取酒店列表失败")
        }

    }
}

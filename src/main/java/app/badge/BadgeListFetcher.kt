package app.badge

import app.prefs.SettingsStore
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the hotel's badge devices, whose users fill the voice log's filter row. */
class BadgeListFetcher(private val viewModel: BadgeVoiceLogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO) { viewModel.repository.getBadgeDevices(SettingsStore.getHotelCode()) }
        if (response.success) {
            viewModel._recordsState.value = response.data ?: emptyList<Any?>()
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}

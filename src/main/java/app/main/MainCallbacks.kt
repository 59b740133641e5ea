/*
 * Handles values delivered to the main activity, and the mode fixed at construction decides what
 * the value means. The mode may carry a hotel list, a version-check state or a selected index, or
 * signal completion or failure of an update.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import app.prefs.SettingsStore
import app.task.VersionState
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.MainActivity
import com.drataza.phone.network.resp.HotelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MainCallbacks(
    private val activity: MainActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> { // loadHotels
                val beans = value as List<HotelBean>
                activity.cacheList.clear()
                activity.cacheList.addAll(beans)
                // The current hotel is matched by the stored code, and if no bean matches, the
                // last saved USER_HOTEL_NAME is shown instead, or empty.
                val sel = beans.find { it.hotelCode == SettingsStore.getHotelCode() }
                activity.hotelName.value = sel?.hotelName
                    ?: (SettingsStore.mmkv.decodeString("USER_HOTEL_NAME", "") ?: "")
            }
            1 -> { // version check
                val state = value as VersionState
                if (state.hasNewVersion && state.version != null) {
                    // Only acts when forcedUpdate is anything other than "0", and lastVersion is
                    // set even if the APK path is empty.
                    if (SettingsStore.getSysConfig().forcedUpdate != "0") {
                        val url = state.version.apkPath ?: ""
                        if (url.isNotEmpty()) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                val mv = activity.homeViewModel
                                if (url.isNotEmpty()) mv.downloadUrl = url
                            }
                        }
                        activity.lastVersion.value = state.version
                    }
                }
            }
            2 -> {
                activity.selectedIndex.value = value as Int
            }
            3 -> {
                // Clears the selection first, then reloads user data on the IO dispatcher.
                activity.selectedIndex.value = -1
                activity.lifecycleScope.launch(Dispatchers.IO) { LoadUserDataJob(activity).invoke(this) }
            }
            else -> { // update failed
                activity.selectedIndex.value = -1
                // Any mode above 3 is treated as a failure, and the value is shown inside the
                // toast text.
                ToastUtils.showShort("更新异常: $value，请重试")
            }
        }
    }
}

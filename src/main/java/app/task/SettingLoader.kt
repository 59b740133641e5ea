package app.task

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pop.listener.UiEventHandler
import app.ui.launchRequest
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.ui.SettingActivity

suspend fun SettingActivity.settingLoader(list: SnapshotStateList<SettingMenuEntity>) {
    val activity = this@settingLoader
    val listRef = list

    val vm = activity.settingsState()
    // The error callback and the check task share this handler, so both report into one list.
    val handler = UiEventHandler(listRef, 26)
    // Launches the version check on the view model, with an error callback
    vm.launchRequest({ handler.invoke(false) }) { vm.checkLatestVersion { handler.invoke(it) } }
}

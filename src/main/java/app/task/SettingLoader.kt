package app.task

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pop.listener.UiEventHandler
import com.drataza.phone.ui.SettingActivity

suspend fun SettingActivity.settingLoader(list: SnapshotStateList<SettingGroup>) {
    val activity = this@settingLoader
    val listRef = list

    val vm = activity.getAppUpdateViewModel()
    // The error callback and the check task share this handler, so both report into one list.
    val handler = UiEventHandler(listRef, 26)
    // Launches the version check on the view model, with an error callback
    com.google.crypto.tink.internal.v_2.A(vm, VersionErrorCallback(handler, 0), VersionCheckTask(vm, handler, null))
}

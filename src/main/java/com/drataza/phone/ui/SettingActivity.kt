/*
 * Shows the settings screen and wires AppUpdateViewModel to it. onCreate observes the view model's
 * uiState and its three progress signals, each with a SettingCallback told apart by an index from
 * 0 to 3, before setting SettingScreenContent. The activity is passed to every callback and to the
 * content, so both can reach the mutable state fields declared here.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.main.FunctionObserver
import app.task.InjectableAppCompatActivity3
import app.task.SettingCallback
import androidx.compose.runtime.currentComposer
import app.task.AppUpdateViewModel
import app.task.SettingScreenContent
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.LastVersionResp

class SettingActivity : InjectableAppCompatActivity3() {
    val viewModel by viewModels<AppUpdateViewModel>()

    /**
     * Returns the same lazily created AppUpdateViewModel each time it is called.
     */
    fun settingsState() = viewModel

    val currentItem = mutableStateOf<SettingMenuEntity?>(null)
    /**
     * Starts at -1, which is no valid list index, while currentItem starts as null.
     */
    val selectedIndex = mutableStateOf(-1)

    /** The newer version found by the update check; the update dialog shows while it is set. */
    @JvmField
    val lastVersion = mutableStateOf<LastVersionResp?>(null)

    /** Download progress in percent; -1 when no download runs. */
    @JvmField
    val downloadProgress = mutableStateOf(-1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // observe(this, ...) ties each observer to this activity's lifecycle, so it gets updates
        // only while the activity is started and is removed on destroy. The observers are
        // registered again on each onCreate.
        settingsState().uiState.observe(this, FunctionObserver({ SettingCallback(this, 0).invoke(it); Unit }, 2))
        settingsState().progressHolder.firstSignal.observe(this, FunctionObserver({ SettingCallback(this, 1).invoke(it); Unit }, 2))
        settingsState().progressHolder.secondSignal.observe(this, FunctionObserver({ SettingCallback(this, 2).invoke(it); Unit }, 2))
        settingsState().progressHolder.thirdSignal.observe(this, FunctionObserver({ SettingCallback(this, 3).invoke(it); Unit }, 2))
        setContent { SettingScreenContent(this).invoke(currentComposer, 0) }
    }
}

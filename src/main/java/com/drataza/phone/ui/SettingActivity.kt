package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.main.FunctionObserver
import app.task.InjectableAppCompatActivity3
import app.task.SettingCallback
import app.task.SettingsState

class SettingActivity : InjectableAppCompatActivity3() {
    private val viewModel by viewModels<SettingsState>()

    fun settingsState() = viewModel

    /**
     * These are activity fields, not view-model state, so they reset to null and -1 whenever the
     * activity is recreated.
     */
    val currentItem = mutableStateOf<SettingItem?>(null)
    val selectedIndex = mutableStateOf(-1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Observers follow this activity's lifecycle and are added again in each onCreate. Each
        // stream gets its own SettingCallback, told apart by index 0 to 3.
        settingsState().uiState.observe(this, FunctionObserver(SettingCallback(this, 0), 2))
        settingsState().events.first.observe(this, FunctionObserver(SettingCallback(this, 1), 2))
        settingsState().events.second.observe(this, FunctionObserver(SettingCallback(this, 2), 2))
        settingsState().events.third.observe(this, FunctionObserver(SettingCallback(this, 3), 2))
        setContent { SettingsContent(this) }
    }
}

package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.call.AlertSettingsViewModel
import app.call.CustomSettingsViewModel
import app.call.SettingsViewModel
import app.task.ActivityLazy
import app.task.InjectableAppCompatActivity2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Settings, custom settings and alert view models are scoped to this activity; showPopup is also
 * reachable from outside it.
 */
class ParameterSettingActivity : InjectableAppCompatActivity2() {

    private val customSettingsVm by viewModels<CustomSettingsViewModel>()

    private val settingsVm by viewModels<SettingsViewModel>()

    private val alertSettingsVm by viewModels<AlertSettingsViewModel>()

    val activityLazy = lazy(ActivityLazy(this, 0))

    fun customSettings() = customSettingsVm

    fun settings() = settingsVm

    /**
     * Builds a new popup on every call, centred horizontally and shifted 200 down. Edit texts
     * inside are not focused on show, so the keyboard stays closed.
     */
    fun showPopup(view: CenterPopupView) {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .autoFocusEditText(false)
            .isCenterHorizontal(true)
            .offsetY(200)
            .asCustom(view)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { ParameterSetting(this) }
    }
}

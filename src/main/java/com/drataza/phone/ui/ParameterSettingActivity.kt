/*
 * Hosts the parameter settings screen: three view models scoped to this activity are created
 * lazily by viewModels, and a fixed list of menu entries is held in Compose state. onCreate passes
 * the activity itself to ParameterSettingContent, which reads the list and the view models back
 * through the public members. showPopup gives that content a single place to show a centered
 * XPopup dialog, so every dialog opens with the same animation and offset. The view models are
 * built on first read, and viewModels needs the activity attached to its application before that
 * read.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.call.AlertSettingsViewModel
import app.call.CustomSettingsViewModel
import app.call.SettingsViewModel
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.task.ParameterSettingContent
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuAction
import com.drataza.phone.data.SettingMenuEntity
import app.task.InjectableAppCompatActivity2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

class ParameterSettingActivity : InjectableAppCompatActivity2() {

    /**
     * Private, so code outside the class reaches it only through customSettings().
     */
    private val customSettingsVm by viewModels<CustomSettingsViewModel>()

    /**
     * Private, so code outside the class reaches it only through settings().
     */
    private val settingsVm by viewModels<SettingsViewModel>()

    /**
     * Private, so code outside the class reaches it only through activityLazy.
     */
    private val alertSettingsVm by viewModels<AlertSettingsViewModel>()

    /**
     * Wraps the delegated property in a second Lazy so callers can hold a
     * Lazy<AlertSettingsViewModel>. Its first read resolves alertSettingsVm, which creates the
     * view model on its own first access.
     */
    val activityLazy = lazy { alertSettingsVm }

    /** The parameter entries; SettingMenuCallback opens each one's pop or input dialog. */
    val listState = mutableStateOf(
        listOf(
            SettingMenuEntity("设置报警时间", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetAlertTime),
            SettingMenuEntity("设置报警开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetAlertSwitch),
            SettingMenuEntity("设置中途提醒", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetAlertContent),
            SettingMenuEntity("设置超时时间", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetTimeout),
            SettingMenuEntity("设置超时提示音", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetTimeoutContent),
            SettingMenuEntity("设置播报重复次数", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetRepeatPlayCount),
            SettingMenuEntity("设置电视轮播间隔", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetBannerInterval),
            SettingMenuEntity("设置加菜时间", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetAddMealTime),
            SettingMenuEntity("设置开台结台播报", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetOpenFinish),
            SettingMenuEntity("设置菜齐语音", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetFinishTableSpeech),
            SettingMenuEntity("设置起菜语音", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetStartMealContent),
            SettingMenuEntity("设置自定义按钮", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustomButton),
            SettingMenuEntity("自定义1开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom1Open),
            SettingMenuEntity("自定义2开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom2Open),
            SettingMenuEntity("自定义2简称", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom2Short),
            SettingMenuEntity("自定义3开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom3Open),
            SettingMenuEntity("自定义3计时", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom3TimeOpen),
            SettingMenuEntity("自定义3简称", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom3Short),
            SettingMenuEntity("自定义4开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom4Open),
            SettingMenuEntity("自定义4简称", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom4Short),
            SettingMenuEntity("自定义5开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom5Open),
            SettingMenuEntity("自定义5简称", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetCustom5Short),
            SettingMenuEntity("设置暂停计时开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetPauseTime),
            SettingMenuEntity("设置对讲机开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetWalkieTalkie),
            SettingMenuEntity("设置巡台开关", R.mipmap.ic_setup, -14513372, SettingMenuAction.SetTablePatrol),
        )
    )

    /**
     * The first call creates the view model in this activity's store. Later calls return that same
     * instance, including after a configuration change, until the activity finishes.
     */
    fun customSettings() = customSettingsVm

    fun settings() = settingsVm

    /**
     * Shows any CenterPopupView over this activity, scaled and faded in from the center, centered
     * horizontally and shifted by offsetY(200). autoFocusEditText(false) keeps an edit text inside
     * the popup from taking focus as soon as it opens.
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
        // ParameterSettingContent(this) builds the composable body from this activity, and
        // invoke(currentComposer, 0) calls it inside the composition that setContent opens.
        setContent { ParameterSettingContent(this).invoke(currentComposer, 0) }
    }
}

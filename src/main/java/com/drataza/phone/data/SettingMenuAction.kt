/*
 * Names each kind of settings menu item as a singleton object in a sealed hierarchy, so a when
 * expression over it can be checked for covering every case. The objects carry no data, and
 * SettingMenuEntity stores one of them in its action field.
 */
package com.drataza.phone.data

/**
 * Subclasses are restricted by the sealed modifier, so every case is known where the type is
 * declared.
 */
sealed class SettingMenuAction {
    object SetAlertTime: SettingMenuAction()
    object SetAlertSwitch: SettingMenuAction()
    object SetBannerInterval: SettingMenuAction()
    object SetPauseTime: SettingMenuAction()
    object SetAddMealTime: SettingMenuAction()
    object SetTimeout: SettingMenuAction()
    object SetWalkieTalkie: SettingMenuAction()
    object SetRepeatPlayCount: SettingMenuAction()
    object SetAlertContent: SettingMenuAction()
    object SetTimeoutContent: SettingMenuAction()
    object SetStartMealContent: SettingMenuAction()
    // 自定义按钮
    object SetCustomButton: SettingMenuAction()
    // 自定义按钮1
    object SetCustom1Open: SettingMenuAction()
    // 自定义按钮2
    object SetCustom2Open: SettingMenuAction()
    object SetCustom2Short: SettingMenuAction()
    // 自定义按钮3
    object SetCustom3Open: SettingMenuAction()
    /**
     * Button 3 alone has a timed open variant beside its open and short actions.
     */
    object SetCustom3TimeOpen: SettingMenuAction()
    object SetCustom3Short: SettingMenuAction()
    // 自定义按钮4
    object SetCustom4Open: SettingMenuAction()
    object SetCustom4Short: SettingMenuAction()
    // 自定义按钮5
    object SetCustom5Open: SettingMenuAction()
    object SetCustom5Short: SettingMenuAction()
    // 开台播报，结台播报
    object SetOpenFinish: SettingMenuAction()
    object SetFinishTableSpeech: SettingMenuAction()
    object SetTablePatrol: SettingMenuAction()
}

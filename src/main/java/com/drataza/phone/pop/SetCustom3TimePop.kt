/*
 * Configures BaseSwitchPop with DefaultStateProvider(5) and the callback, leaving out the string
 * argument the switch popups pass, and uses pop_set_custom_time.
 */
package com.drataza.phone.pop

import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import app.main.DefaultStateProvider
import app.task.SettingMenuCallback

class SetCustom3TimePop(
    activity: ParameterSettingActivity,
    callback: SettingMenuCallback
) : BaseSwitchPop(
    activity,
    DefaultStateProvider(5),
    callback
) {
    override fun getImplLayoutId(): Int = R.layout.pop_set_custom_time
}

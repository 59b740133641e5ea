/*
 * Configures BaseSwitchPop with DefaultStateProvider(2), the SettingMenuCallback passed in and a
 * fixed string argument, and supplies the pop_set_custom_switch layout.
 */
package com.drataza.phone.pop

import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import app.main.DefaultStateProvider
import app.task.SettingMenuCallback

class SetCustom1Pop(
    activity: ParameterSettingActivity,
    callback: SettingMenuCallback
) : BaseSwitchPop(
    activity,
    DefaultStateProvider(2),
    callback,
    "\u8bbe\u7f6e\u81ea\u5b9a\u4e491\u5f00\u5173:"
) {
    override fun getImplLayoutId(): Int = R.layout.pop_set_custom_switch
}

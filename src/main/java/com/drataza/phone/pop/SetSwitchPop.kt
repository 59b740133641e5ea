/*
 * Thin subclass of BaseSwitchPop that builds a DispatchAction from the action string with index 0
 * and supplies the pop_set_custom_time layout.
 */
package com.drataza.phone.pop

import android.annotation.SuppressLint
import com.drataza.phone.R
import com.drataza.phone.ui.ParameterSettingActivity
import app.pop.listener.DispatchAction
import app.task.SettingMenuCallback

@SuppressLint("ViewConstructor")
class SetSwitchPop(
    activity: ParameterSettingActivity,
    title: String,
    action: String,
    isOpen: Boolean,
    onResult: (String) -> Unit
) : BaseSwitchPop(activity, DispatchAction(action, 0), onResult, title, isOpen) {

    /**
     * Secondary constructor for a SettingMenuCallback result handler. The switch then starts
     * closed, because isOpen is passed as false.
     */
    constructor(
        activity: ParameterSettingActivity,
        title: String,
        action: String,
        onResult: SettingMenuCallback
    ) : this(activity, title, action, false, onResult)

    override fun getImplLayoutId() = R.layout.pop_set_custom_time

}

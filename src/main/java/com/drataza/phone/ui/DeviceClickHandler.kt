/*
 * Click listener for one list entry: any click ignores the view and asks the activity to connect
 * that entry's device.
 */
package com.drataza.phone.ui

import android.view.View

import com.drataza.phone.ui.BluetoothSettingsActivity.BluetoothDeviceWrapper

/**
 * 点击列表项时连接对应的蓝牙设备
 */
internal class DeviceClickHandler(
    private val activity: BluetoothSettingsActivity,
    private val deviceWrapper: BluetoothDeviceWrapper
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.connectToDevice(deviceWrapper.device)
    }
}

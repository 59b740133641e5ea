/*
 * Suspends while bluetoothService connects to the device, returning its Boolean result unchanged.
 */
package com.drataza.phone.ui

import android.bluetooth.BluetoothDevice

/**
 * 尝试连接到选定的蓝牙设备
 */
internal suspend fun BluetoothSettingsActivity.connectToDeviceSuccess(device: BluetoothDevice): Boolean {
    return bluetoothService.connect(device)
}

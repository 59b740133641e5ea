/*
 * With no paired device found, toasts a notice, starts discovery and clears isBluetoothConnecting.
 */
package com.drataza.phone.ui

import com.drataza.phone.util.toast

/**
 * 处理自动连接时没有找到已配对设备的情况
 */
internal fun BluetoothSettingsActivity.autoConnectSppNoDevice() {
    toast(this, "没有找到已配对的支持BLE的设备，开始扫描...")
    // 启动扫描，寻找BLE目标设备
    startDiscovery()
    isBluetoothConnecting = false
}

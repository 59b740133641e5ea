/*
 * Sends GET_INTERFACE_INFO through bluetoothService.sendAndReceive with 5000, returning its
 * nullable reply.
 */
package com.drataza.phone.ui

/**
 * 获取蓝牙接口信息
 */
internal suspend fun BluetoothSettingsActivity.fetchInterfaceInfo(): String? {
    return bluetoothService.sendAndReceive("GET_INTERFACE_INFO", 5000)
}

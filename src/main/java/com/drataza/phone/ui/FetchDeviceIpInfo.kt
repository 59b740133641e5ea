package com.drataza.phone.ui

/**
 * 从设备获取真实的IP地址信息
 */
internal suspend fun BluetoothSettingsActivity.fetchDeviceIpInfo(): String? {
    // Passes the service's reply through unchanged; null when there was no reply.
    return bluetoothService.getIpInfo()
}

package com.drataza.phone.ui

/**
 * 从设备获取真实的IP地址信息
 */
private suspend fun BluetoothSettingsActivity.fetchDeviceIpInfo(): String {
    // Passes the service's reply through unchanged; the return type is non-null.
    return bluetoothService.getIpInfo()
}

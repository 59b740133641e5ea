/*
 * Passes the automatically connected device to handleSuccessfulConnection.
 */
package com.drataza.phone.ui

import android.bluetooth.BluetoothDevice

/**
 * 处理自动连接成功的回调
 */
internal fun BluetoothSettingsActivity.autoConnectSppSuccess(device: BluetoothDevice) {
    handleSuccessfulConnection(device)
}

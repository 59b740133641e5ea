/*
 * Sends a JSON parameter string and returns the service's reply, which may be null.
 */
package com.drataza.phone.ui

internal suspend fun BluetoothSettingsActivity.sendNetworkResponse(paramsJson: String): String? {
    return bluetoothService.sendAndReceive(paramsJson, 10000L)
}

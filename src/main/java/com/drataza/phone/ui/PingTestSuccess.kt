/*
 * Reports whether a ping-pong exchange with the Bluetooth service succeeds.
 */
package com.drataza.phone.ui

internal suspend fun BluetoothSettingsActivity.pingTestSuccess(): Boolean {
        return bluetoothService.pingPong()
}

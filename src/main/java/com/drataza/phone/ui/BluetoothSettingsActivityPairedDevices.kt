/*
 * Suspends until the Bluetooth service returns the set of paired devices.
 */
package com.drataza.phone.ui

import android.bluetooth.BluetoothDevice

/**
 * Get paired devices (async).
 */
internal suspend fun BluetoothSettingsActivity.getPairedDevices(): Set<BluetoothDevice> {
    return bluetoothService.getPairedDevicesAsync()
}

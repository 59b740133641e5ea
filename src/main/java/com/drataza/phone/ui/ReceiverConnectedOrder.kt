/*
 * Orders device wrappers so that connected devices come first.
 */
package com.drataza.phone.ui

import com.drataza.phone.ui.BluetoothSettingsActivity.BluetoothDeviceWrapper

/**
 * Receiver Connected order for sorting.
 */
class ReceiverConnectedOrder : Comparator<BluetoothDeviceWrapper> {
    override fun compare(o1: BluetoothDeviceWrapper, o2: BluetoothDeviceWrapper): Int {
        // Comparing o2 to o1 reverses false-before-true, so connected entries lead.
        return compareValues(o2.isConnected, o1.isConnected)
    }
}

/*
 * Keeps a base ordering and breaks its ties by device name.
 */
package com.drataza.phone.ui

import com.drataza.phone.ui.BluetoothSettingsActivity.BluetoothDeviceWrapper

/**
 * Receiver Name order for sorting.
 */
class ReceiverNameOrder(private val base: Comparator<BluetoothDeviceWrapper>) : Comparator<BluetoothDeviceWrapper> {
    override fun compare(o1: BluetoothDeviceWrapper, o2: BluetoothDeviceWrapper): Int {
        val result = base.compare(o1, o2)
        return if (result == 0) {
            // Unnamed devices sort by address, and plain String order puts uppercase before
            // lowercase, so "Zeta" precedes "alpha".
            compareValues(o1.device.name ?: o1.device.address, o2.device.name ?: o2.device.address)
        } else {
            result
        }
    }
}

/*
 * Keeps a base ordering and, where it ties, lists target devices before the others.
 */
package com.drataza.phone.ui

import com.drataza.phone.ui.BluetoothSettingsActivity.BluetoothDeviceWrapper

/**
 * Receiver Target order for sorting.
 */
class ReceiverTargetOrder(private val base: Comparator<BluetoothDeviceWrapper>) : Comparator<BluetoothDeviceWrapper> {
    override fun compare(o1: BluetoothDeviceWrapper, o2: BluetoothDeviceWrapper): Int {
        val result = base.compare(o1, o2)
        // Reversed arguments put true isTargetDevice values first.
        return if (result == 0) compareValues(o2.isTargetDevice, o1.isTargetDevice) else result
    }
}

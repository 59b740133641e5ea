/*
 * Wraps a base comparator and breaks its ties by device name, using the address when the name is
 * null.
 */
package com.drataza.phone.ui

import com.drataza.phone.ui.BluetoothSettingsActivity.BluetoothDeviceWrapper

/**
 * 比较器：先用基础比较器比较，其次比较设备名称
 */
class NameThenAddressComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // 先用基础比较器比较
        var result = baseComparator.compare(a, b)
        // For example, if both are connected, names "A" and "B" give a negative result, and a null
        // name compares as its address string.
        if (result == 0) {
            // 如果基础比较器返回0，再用设备名称比较（名称为空时用地址）
            result = compareValues(
                (a as BluetoothDeviceWrapper).device.name ?: a.device.address,
                (b as BluetoothDeviceWrapper).device.name ?: b.device.address
            )
        }
        return result
    }
}

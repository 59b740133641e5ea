/*
 * Orders device wrappers so connected ones come first.
 */
package com.drataza.phone.ui

import com.drataza.phone.ui.BluetoothSettingsActivity.BluetoothDeviceWrapper

/**
 * 比较器：按连接状态降序排列
 */
class ConnectedFirstComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped so true sorts before false: if a is connected and b is not,
     * compareValues(false, true) is negative and a comes first.
     */
    override fun compare(a: T, b: T): Int {
        // 优先比较连接状态（已连接的排在前面）
        val connectionCompare = compareValues(
            (b as BluetoothDeviceWrapper).isConnected,
            (a as BluetoothDeviceWrapper).isConnected
        )
        return connectionCompare
    }
}

/*
 * Holds app-wide constants: a BLE preference flag, an update setting, the Bluetooth SPP UUID and
 * login route.
 */
package com.drataza.phone.config

object AppConstants {
    const val PREFER_BLE = true
    const val FORCED_UPDATE = 0
    const val BLUETOOTH_SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB"

    /** Routes that NavigationManager opens. */
    object RouterConstance {
        const val LOGIN = "/login"
    }
}

/*
 * Holds intent extra keys for a date range and Bluetooth request codes.
 */
package com.drataza.phone.config

object IntentConstant {
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"
    const val REQUEST_ENABLE_BT = 1
    const val REQUEST_BLUETOOTH_PERMISSIONS = 2
}

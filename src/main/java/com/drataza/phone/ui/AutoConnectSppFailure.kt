/*
 * Hides the progress bar, shows the failure message in the status text and a toast, then clears
 * isBluetoothConnecting.
 */
package com.drataza.phone.ui

import android.view.View

import com.drataza.phone.util.toast

/**
 * 处理自动连接失败的回调
 */
internal fun BluetoothSettingsActivity.autoConnectSppFailure(e: Exception) {
    binding.progressBar.visibility = View.GONE
    binding.tvStatus.text = "自动连接失败: ${e.message}"
    toast(this, "自动连接失败: ${e.message}")
    isBluetoothConnecting = false
}

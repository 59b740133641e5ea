/*
 * Sends one SET_IP command over Bluetooth and reports the outcome in the UI. The command is built
 * from four fields and sent on the IO dispatcher while the call waits for a reply. The reply's
 * text then decides which message goes to a toast and to the status line. Every path, including a
 * thrown exception, re-enables the interface button and restores its label.
 */
package com.drataza.phone.ui

import com.drataza.phone.util.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Send interface configuration using blocking protocol (SET_IP:interface:ip:subnet:gateway)
 * Uses sendAndReceive to wait for SUCCESS/ERROR response from 接收端.
 */
internal suspend fun BluetoothSettingsActivity.sendInterfaceConfiguration(
    interfaceName: String,
    ip: String,
    subnet: String,
    gateway: String
) {
    try {
        // Format: SET_IP:interface:ip:subnet:gateway (no type prefix)
        val interfaceConfig = "SET_IP:$interfaceName:$ip:$subnet:$gateway"
        
        // Send and wait for SUCCESS/ERROR response
        val response = withContext(Dispatchers.IO) {
            bluetoothService.sendAndReceive(interfaceConfig, 10000L)
        }
        
        binding.btnSetInterface.isEnabled = true
        binding.btnSetInterface.text = "设置接口"
        
        // SUCCESS is tested before ERROR, case-insensitively, so a reply containing both counts as
        // success.
        if (response != null) {
            // Successfully received response
            if (response.contains("SUCCESS", ignoreCase = true)) {
                toast(this, "接口配置已成功应用")
                binding.tvStatus.text = "接口配置已成功应用"
            } else if (response.contains("ERROR", ignoreCase = true)) {
                toast(this, "配置失败: $response")
                binding.tvStatus.text = "配置失败: $response"
            } else {
                // Unexpected response format
                toast(this, "收到响应: $response")
                binding.tvStatus.text = "收到响应: $response"
            }
        } else {
            // No response
            if (bluetoothService.isConnected()) {
                // 发送成功但未收到确认响应
                toast(this, "接口配置已发送，但未收到确认")
                binding.tvStatus.text = "接口配置已发送，但未收到确认"
            } else {
                toast(this, "发送失败，连接已断开")
                binding.tvStatus.text = "发送失败，连接已断开"
                // The activity's record of the connected device is cleared only when nothing came
                // back and the link is down.
                currentConnectedDevice = null
            }
        }
    } catch (e: Exception) {
        binding.btnSetInterface.isEnabled = true
        binding.btnSetInterface.text = "设置接口"
        toast(this, "发送接口配置异常: ${e.message}")
        binding.tvStatus.text = "发送接口配置异常: ${e.message}"
    }
}

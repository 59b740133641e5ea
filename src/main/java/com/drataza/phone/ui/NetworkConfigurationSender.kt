/*
 * Sends a network configuration command over Bluetooth on the IO dispatcher, then re-enables the
 * submit button and reports the reply in a toast and the status label. When there is no reply, the
 * message depends on whether the link is still connected, and the current device is cleared if it
 * is not.
 */
package com.drataza.phone.ui

import com.drataza.phone.util.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BluetoothSettingsActivity.sendNetworkConfiguration(ip: String, subnet: String, gateway: String, dns: String) {
        try {
            val configCommand = "NET_CONFIG|$ip|$subnet|$gateway|$dns"

            // 发送网络配置命令
            val response = withContext(Dispatchers.IO) {
                // 发送命令并等待应答
                sendNetworkResponse(configCommand)
            }

            // The button is restored before branching on the reply, so every outcome leaves it
            // usable.
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.text = "发送配置"

            if (response != null) {
                // SUCCESS is checked first, so a reply containing both SUCCESS and ERROR counts as
                // success.
                if (response.contains("SUCCESS", ignoreCase = true)) {
                    toast(this, "网络配置已成功应用")
                    binding.tvStatus.text = "网络配置已成功应用"
                } else if (response.contains("ERROR", ignoreCase = true)) {
                    toast(this, "配置失败: $response")
                    binding.tvStatus.text = "配置失败: $response"
                } else {
                    toast(this, "收到响应: $response")
                    binding.tvStatus.text = "收到响应: $response"
                }
            } else {
                // 检查连接是否仍然有效
                if (bluetoothService.isConnected()) {
                    toast(this, "网络配置已发送，但未收到确认")
                    binding.tvStatus.text = "网络配置已发送，但未收到确认"
                } else {
                    toast(this, "发送失败，连接已断开")
                    binding.tvStatus.text = "发送失败，连接已断开"
                    currentConnectedDevice = null
                }
            }
        } catch (e: Exception) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.text = "发送配置"
            toast(this, "发送配置异常: ${e.message}")
            binding.tvStatus.text = "发送配置异常: ${e.message}"
        }
}

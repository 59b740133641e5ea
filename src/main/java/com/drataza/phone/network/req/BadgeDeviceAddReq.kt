package com.drataza.phone.network.req

/**
 * 添加胸卡设备 请求体
 */
data class BadgeDeviceAddReq(
    val sn: String,           // 设备SN
    val userName: String? = null,     // 人员信息，非必填
    val deviceName: String? = null,       // 胸卡名称，非必填
    val enabled: Boolean = true      // 是否启用，默认true
)

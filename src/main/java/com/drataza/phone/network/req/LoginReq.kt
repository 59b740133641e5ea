package com.drataza.phone.network.req

// 登录请求
data class LoginReq(val username: String, val password: String, val deviceId: String)

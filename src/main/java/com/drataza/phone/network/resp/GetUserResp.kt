package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 获取用户信息
data class GetUserResp(
    var id: String,
    var username: String,
    @SerializedName("real_name")
    var realname: String,
) : Serializable

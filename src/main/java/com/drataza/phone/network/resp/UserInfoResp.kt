/*
 * Holds a user record read through Gson; every property is mutable and defaults to an empty
 * string, except roles, which defaults to null.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class UserInfoResp(
    var id: String = "",
    var username: String = "",
    var realName: String = "",
    var password: String = "",
    var phone: String = "",
    var userType: String = "",
    var sn: String = "",
    var tenantId: String = "",
    var organizationId: String = "",
    @SerializedName("hotelCode")
    var hotelCode: String = "",
    var hotelName: String = "",
    var roles: List<RoleBean>? = null
)

/*
 * Read-only user record with no serialized-name overrides, whose fields default to empty or false.
 */
package com.drataza.phone.network.resp

data class UserBaseInfoResp (
    val userId: String = "",
    val hotelName: String = "",
    val userName: String = "",
    val realName: String = "",
    val isAdmin: Boolean = false,
    val isSettingAdmin: Boolean = false
)

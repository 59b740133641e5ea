/*
 * Holds a login reply parsed by Gson; JSON key user_id fills userId, other keys match names.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginResp(
    var accessToken: String="",
    @SerializedName("user_id")
    var userId: String="",
    var username: String="",
    var hotelCode: String=""
):Serializable

/*
 * Generic API envelope with a success flag, code, message and nullable typed payload.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class BaseResponse<T>(
    var success: Boolean,
    var code: Int,
    var msg: String,
    var data: T? = null,
) : Serializable

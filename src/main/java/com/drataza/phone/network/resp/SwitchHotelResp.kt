/*
 * Holds the access token, tenant and hotel of the hotel being switched to, and is Serializable so
 * Java serialization can carry it.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class SwitchHotelResp(
    var accessToken: String = "",
    var tenantId: String = "",
    var hotelCode: String = "",
    var hotelName: String = "",
) : Serializable

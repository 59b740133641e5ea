/*
 * Holds a hotel's id, name and code as mutable, nullable strings that default to empty text.
 */
package com.drataza.phone.network.resp

data class HotelBean(
    var id: String? = "",
    var hotelName: String? = "",
    var hotelCode: String? = "",
)

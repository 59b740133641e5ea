/*
 * Holds one lost-item record as Gson reads it, each property bound to a JSON key equal to its
 * name.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * Every field but id is nullable; an absent fileList key leaves it null, not empty.
 */
data class LostItemResp(
    @SerializedName("id")
    var id:String = "",
    @SerializedName("itemName")
    var itemName:String? = "",
    @SerializedName("finderName")
    var finderName:String? = "",
    @SerializedName("hotelCode")
    var hotelCode:String? = "",
    @SerializedName("tenantId")
    var tenantId:String? = "",
    @SerializedName("remarks")
    var remarks:String? = "",
    @SerializedName("createDate")
    var createDate:String? = "",
    @SerializedName("status")
    var status:String? = "",
    @SerializedName("fileList")
    var fileList:List<String>? = null
)

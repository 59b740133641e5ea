/*
 * Request body for a found item. Gson writes each field under its snake_case name, and fileList
 * stays null unless it is set.
 */
package com.drataza.phone.network.req

import com.google.gson.annotations.SerializedName

class LostItemReq {
    @SerializedName("file_list")
    var fileList: List<String>? = null // 文件名列表

    @SerializedName("item_name")
    var itemName: String = "" // 物品名称

    @SerializedName("finder_name")
    var finderName: String = "" // 拾获人姓名

    @SerializedName("remarks")
    var remarks: String = "" // 备注信息
}

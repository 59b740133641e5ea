package com.drataza.phone.network.resp

import java.io.Serializable

//开台时长/超时分布  返回
//{"guestTableName":"散座","total":"27","proportion":"85.7%"}
data class OverTimeDistributionResp(
    var guestTableName:String,
    var total:String,
    var proportion:String
):Serializable

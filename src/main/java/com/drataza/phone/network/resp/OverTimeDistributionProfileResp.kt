package com.drataza.phone.network.resp

import java.io.Serializable

//稽核 / 超时明细 返回
//{"guestTableName":"CXA-07","guestTableType":"吧台包房","startTime":"13:35","overTime":"6小时06分"}
data class OverTimeDistributionProfileResp(
    var guestTableName:String,
    var guestTableType:String,
    var startTime:String,
    var overTime:String,
    var operator:String
):Serializable

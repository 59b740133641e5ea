package com.drataza.phone.network.resp

//开台时长/预警 返回
//{"id":151554462,"guestTableName":"CN-11","completeDuration":6,"completeDurationIntervene":0,"timeSlot":"午市","orderNo":"20260120113015CI4"}
data class OverTimeRangeResp(
    val id:String="",
    val guestTableName:String="",
    val completeDuration:Int=0,
    val completeDurationIntervene:Int=0,
    val timeSlot:String="",
    val orderNo:String="",
    val startOperator:String="",
)

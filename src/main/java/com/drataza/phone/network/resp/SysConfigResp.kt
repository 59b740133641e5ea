/*
 * Holds a flat set of settings in one mutable data class with no behaviour of its own. Every
 * value, even those named as switches, times or counts, is a String, so the code that reads them
 * must parse or compare it.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

/**
 * Serializable lets an instance go through Java serialization, and each String field can be
 * serialized. Eight fields are nullable and need null checks. isOpenBusinessZone and isOpenSession
 * default to "关", so callers may leave out these two trailing arguments.
 */
data class SysConfigResp(
    var forcedUpdate: String,
    var alerted2Switch_2: String,
    var alerted2Switch_1: String,
    var rateTime: String,
    var overTimeContent: String,

    var alerted1Switch_2: String,
    var alerted1Switch_1: String,
    var alerted2_2: String,
    var alerted1Content_2: String,
    var alerted1_2: String,
    var alerted2_1: String,
    var alerted1Content_1: String,
    var alerted1_1: String,
    var overtime1: String,
    var alerted2Content_1: String,
    var overtime2: String,
    var alerted2Content_2: String,

    var custom1: String,
    var custom2: String,
    var custom3: String?,
    var custom4: String?,
    var custom5: String?,
    var repeatCount: String,

    var isOpenZone: String,
    var isOpenCustom1: String,
    var isOpenCustom2: String,
    var isOpenCustom3: String,
    var isOpenCustom4: String?,
    var isOpenCustom5: String?,
    var isOpenCustom3Time: String,
    var isOpenFinish: String,

    var add_meal_time: String?,
    var finishTableSpeech: String,
    var startMealContent: String,
    var custom2Short:String,
    var custom3Short:String,
    var custom4Short:String?,
    var custom5Short:String?,
    var isOpenTablePatrol:String,
    var isOpenWalkieTalkie:String,
    var isOpenPauseTime:String,
    var isOpenBusinessZone:String="关",
    var isOpenSession:String="关",
):Serializable

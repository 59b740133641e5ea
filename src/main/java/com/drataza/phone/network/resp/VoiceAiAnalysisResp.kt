/*
 * Carries a single analysis text, which is empty when not supplied.
 */
package com.drataza.phone.network.resp

data class VoiceAiAnalysisResp(
    val analysis: String = ""
)

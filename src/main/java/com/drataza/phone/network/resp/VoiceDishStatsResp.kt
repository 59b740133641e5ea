package com.drataza.phone.network.resp

/**
 * Pairs a total mention count with ranked dish items, both empty or zero by default.
 */
data class VoiceDishStatsResp(
    val totalMentionCount: Int = 0,
    val items: List<VoiceDishRankItem> = emptyList()
)

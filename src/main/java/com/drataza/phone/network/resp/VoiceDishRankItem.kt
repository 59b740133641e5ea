package com.drataza.phone.network.resp

/**
 * Holds one ranked dish row, with its negative count and its share as text.
 */
data class VoiceDishRankItem(
    val rank: Int = 0,
    val feedbackId: Long = 0L,
    val dishName: String = "",
    val negativeCount: Int = 0,
    val share: String = ""
)

/*
 * Holds one ranked category row; the id, code, name and severity stay null when absent.
 */
package com.drataza.phone.network.resp

/**
 * share is kept as text rather than a number.
 */
data class VoiceCategoryRankResp(
    val rank: Int = 0,
    val categoryId: Long? = null,
    val categoryCode: String? = null,
    val categoryName: String? = null,
    val feedbackCount: Int = 0,
    val share: String = "",
    val avgSeverity: Double? = null,
    val unresolvedCount: Int = 0
)

/*
 * One ranked row; defaults yield rank 0 with blank text and no category.
 */
package app.voice

data class VoiceRankEntry(
    val rank: Int = 0,
    val name: String = "",
    val countText: String = "",
    val sentiment: String = "",
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val dishName: String? = null
)

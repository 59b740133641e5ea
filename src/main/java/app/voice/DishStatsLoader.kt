package app.voice

import com.bumptech.glide.toCategoryRankItems
import com.bumptech.glide.toRankItems
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches one ranking for the range: "negative" the complaint categories, "dish" the problem
 * dishes, anything else the praise categories. Null when the server reports failure.
 */
class DishStatsLoader(
    val viewModel: VoiceRankViewModel,
    val startDate: String,
    val endDate: String,
    val sortOrder: String,
) : suspend (CoroutineScope) -> List<VoiceRankEntry>? {

    override suspend fun invoke(scope: CoroutineScope): List<VoiceRankEntry>? {
        val api = viewModel.repository
        return when (sortOrder) {
            "negative" -> api.getVoiceCategoryRank(startDate, endDate).takeIf { it.success }
                ?.let { toCategoryRankItems("negative", "次", it.data.orEmpty()) }
            "dish" -> api.getVoiceDishStats(startDate, endDate).takeIf { it.success }
                ?.let { it.data?.items.orEmpty().toRankItems() }
            else -> api.getPositiveCategoryRank(startDate, endDate).takeIf { it.success }
                ?.let { toCategoryRankItems("positive", "条", it.data.orEmpty()) }
        }
    }
}

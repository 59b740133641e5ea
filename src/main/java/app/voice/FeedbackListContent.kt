package app.voice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drataza.phone.ui.visit.VoiceFeedbackListActivity

import app.callbacks.ActionDispatcher
import app.task.ActivityFinisher
import app.task.CallbackDispatcher3

/**
 * Renders the feedback list from the activity's view-model flows and audio player.
 */
class FeedbackListContent(
    private val activity:       VoiceFeedbackListActivity,
    private val sentiment:      String?,
    private val fallbackDetail: String?,
    private val detail:         String?,
    private val isDishMode:     Boolean,
) : (Composer, Int) -> Unit {

    // ScreenContentLambda hands this class to rememberComposableLambda as a plain Function2, so
    // the composable content is called through a composable lambda with the given composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        val vm               = activity.viewModel
        val feedbacks        by vm.listFlow.collectAsStateWithLifecycle()
        val sentimentStats   by vm.mapFlow.collectAsStateWithLifecycle()
        val selectedIds      by vm.setFlow.collectAsStateWithLifecycle()
        // In dish mode the title names no dish, so the dish name heads the list instead.
        val tableName        = if (isDishMode) detail.orEmpty() else ""
        // Dish mode uses a fixed title and ignores sentiment and fallbackDetail.
        val title            = if (isDishMode) "差评菜品明细"
        else {
            val base = when (sentiment) {
                "positive" -> "好评明细"
                "negative" -> "差评明细"
                "neutral"  -> "中性明细"
                else       -> "反馈明细"
            }
            // Prefer the detail label, else the fallback; blank ones are ignored.
            val suffix = detail?.takeIf { it.isNotBlank() }
                ?: fallbackDetail?.takeIf { it.isNotBlank() }
            // For example, sentiment "negative", a blank detail and fallback "午市" give "差评明细（午市）".
            // The brackets are full-width.
            if (suffix != null) "$base（$suffix）" else base
        }
        val playingId        = activity.audioPlayer.playingId.longValue
        VoiceFeedbackListScreen(
            title        = title,
            items        = feedbacks,
            stats        = sentimentStats,
            expandedKeys = selectedIds,
            rankId       = playingId,
            heading      = tableName,
            onBack       = remember(activity) { ActivityFinisher(activity, 12) as () -> Unit },
            onClick = remember(activity) {
                CallbackDispatcher3(
                    activity,
                    10
                ) as (Long) -> Unit
            },
            onSelectionChange = remember(activity) { ActionDispatcher(activity, 8) as (Long, String) -> Unit },
        )
    }

}

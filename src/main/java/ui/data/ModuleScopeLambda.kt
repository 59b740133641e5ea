/*
 * Runs one composable body picked by an integer kind, casting the three untyped slots to whatever
 * that branch needs. Kind 0 shows a toolbar button only while the pager rests on page 0 or 1. The
 * button is disabled while a Boolean paging flag is true, and UiActionRunner and
 * ScopedComposableLambda supply its click handling and content. Every other kind renders a row of
 * colored chips summarizing negative voice feedback for one session.
 */
package ui.data

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.badge.UiActionRunner
import app.ui.components.ScopedComposableLambda
import com.drataza.phone.app.voice.coloredChip
import com.drataza.phone.app.voice.negativeColor
import com.drataza.phone.app.voice.sentimentColor
import com.drataza.phone.app.voice.sentimentLabel
import com.drataza.phone.app.voice.unknownColor
import com.drataza.phone.network.resp.VoiceFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp

class ModuleScopeLambda(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val extra: Any?,
) {
    @Composable
    operator fun invoke(moduleScope: Any?) {
        when (kind) {
            0 -> {
                // primary=PagerState、secondary=activity、extra=pagingState(Boolean Compose 状态)
                val pagerState = primary as PagerState
                // settledPage changes only once a scroll has come to rest, so the button appears
                // or disappears after a swipe ends, not during it.
                if (pagerState.settledPage == 0 || pagerState.settledPage == 1) {
                    val activity = secondary as DataModulePagerActivity
                    val pagingState = extra as MutableState<Boolean>
                    val tabTitles = DataModulePagerActivity.tabTitles
                    // Keyed on pagerState and activity, the remembered click handler is reused
                    // across recompositions until one of those two changes.
                    TextButton(
                        onClick = remember(pagerState, activity) { UiActionRunner(pagerState, activity, pagingState, 1) },
                        enabled = !pagingState.value,
                        content = { ScopedComposableLambda(pagingState, 1).invoke(this, currentComposer, 0) },
                    )
                }
            }
            else -> {
                // 差评芯片 + 重度不满 + 分类
                val feedback = primary as VoiceSessionFeedbackResp?
                coloredChip("差评 x${feedback?.negativeCount ?: (secondary as List<*>).size}", negativeColor)
                // The count chip above falls back to the feedback list size when feedback or its
                // negativeCount is null, e.g. null feedback with three items gives "差评 x3".
                val sessionResp = extra as VoiceSessionResp
                // Only severe_negative adds a sentiment chip; every other sentiment adds nothing
                // here.
                if (sessionResp.overallSentiment == "severe_negative") {
                    coloredChip(sentimentLabel(sessionResp.overallSentiment), sentimentColor(sessionResp.overallSentiment))
                }
                // Blank and null names both become null, so they merge into one "未分类" chip; e.g.
                // ["汤", " ", null, "汤"] becomes chips 汤 and 未分类, in first-seen order.
                val categories = (secondary as List<VoiceFeedbackResp>).map { it.categoryName?.takeIf { n -> n.isNotBlank() } }
                categories.distinct().forEach { name ->
                    coloredChip(name ?: "未分类", if (name == null) unknownColor else negativeColor)
                }
            }
        }
    }
}

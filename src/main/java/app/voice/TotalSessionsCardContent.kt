/*
 * Renders a card body as a Compose column: a header row with a title, the total session count and
 * a detail button, then an optional AI section. The count comes from the overview response and
 * falls back to "--" when the response or its count is null. The AI section depends on aiSummary:
 * null shows a placeholder line, non-blank text goes to AiAnalysisContent, and blank text hides
 * the whole section, divider included. The class keeps its inputs as read-only properties and is
 * called like a composable function. The detail action is built from the two keys and reused
 * across recompositions.
 */
package app.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drataza.phone.network.resp.VoiceOverviewResp
import app.task.ReportNavigationAction2

/**
 * Total conversation sessions card with AI analysis section.
 * The session count is kept on a single line.
 */
class TotalSessionsCardContent(
    val aiSummary: String?,
    val overview: VoiceOverviewResp?,
    val firstKey: String,
    val secondKey: String,
) {
    /**
     * Called like a function from the caller's ColumnScope; what it draws comes from the four
     * constructor values and the current theme, so new data means a new instance.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: ColumnScope) {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            androidx.compose.foundation.layout.Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
            ) {
                androidx.compose.material3.Text(
                    text = "客访总数",
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 24.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    lineHeight = 28.sp,
                )
                androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                androidx.compose.material3.Text(
                    text = overview?.totalSessions?.toString() ?: "--",
                    color = colorPrimary,
                    fontSize = 24.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    lineHeight = 28.sp,
                    maxLines = 1,
                )
                // The weighted spacer takes the leftover width, which pushes the button to the
                // row's end; weight needs RowScope, so this call must stay inside the Row.
                androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.weight(1f))
                // remember keyed on both keys reuses one action across recompositions and builds a
                // new one only when either key changes; the third argument is passed through as
                // given.
                val detailNavAction = androidx.compose.runtime.remember(firstKey, secondKey) {
                    ReportNavigationAction2(firstKey, secondKey, 10)
                }
                // A click runs the remembered action, so it does not create a new navigation
                // object each time.
                DetailButton { detailNavAction.invoke() }
            }
// The AI section is shown while the summary is pending (null) or when it has text.
            if (aiSummary == null || aiSummary.isNotBlank()) {
                androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
// Divider line under header
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant)
                )
                androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
// AI summary content
                val summaryText = aiSummary
                // Null here means the summary is still pending; any non-null value reaching this
                // point is non-blank because of the outer check.
                if (summaryText == null) {
                    androidx.compose.material3.Text(
                        text = "AI 分析生成中…",
                        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        lineHeight = 17.sp
                    )
                } else {
                    // Only non-blank text reaches AiAnalysisContent.
                    AiAnalysisContent(summaryText)
                }
            }
        }
    }
}

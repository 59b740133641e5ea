/*
 * Renders the body of the weekly report through an object that can be called like a composable
 * lambda: it is built with a report that may be null and a key, then invoked with padding values.
 * If the report has analysis text that is not blank, a scrolling column shows a header, the report
 * section inside a card and a footnote. Otherwise a centered empty hint is shown. In both cases
 * LoadingOverlay is emitted after the content.
 */
package ui.data

import app.ui.components.LoadingOverlay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.ui.components.EmptyHint

import com.drataza.phone.network.resp.WeekReportResp

/**
 * 周报页面的内容区域。
 */
class WeekReportContent2(
	private val weekReport: WeekReportResp?,
	private val key: String?
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(
		it: PaddingValues
	) {
		// Padding comes before background in the chain, so the tinted surface starts inside the
		// given insets.
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(it)
				.background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f))
		) {
			// A report whose weeklyAnalysisReport is empty or only whitespace is treated like a
			// missing one, so it shows the empty hint even if the report has week and date fields.
			if (weekReport != null && !weekReport.weeklyAnalysisReport.isBlank()) {
				// The scroll state is remembered only inside this branch, so going to the empty
				// hint and back starts again at the top.
				val scrollState = rememberScrollState()
				Column(
					modifier = Modifier
						.fillMaxSize()
						.verticalScroll(scrollState)
						.padding(12.dp),
					verticalArrangement = Arrangement.spacedBy(12.dp),
					horizontalAlignment = Alignment.Start,
				) {
					WeekHeaderCard(weekReport.naturalWeek, weekReport.startEndTime)
					// The header gets only the week label and date range, while the card below
					// passes the whole report to WeekReportSection.
					Card(
						modifier = Modifier.fillMaxWidth(),
						shape = RoundedCornerShape(14.dp),
						colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
						elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
					) {
						WeekReportSection(weekReport)
					}


					Text(
						text = "内容由 AI 自动生成，仅供参考",
						style = MaterialTheme.typography.labelSmall,
						color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
						textAlign = TextAlign.Center,
						modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
					)
				}
			} else {
				EmptyHint(text = "暂无周报数据", modifier = Modifier.align(Alignment.Center))
			}
		}
		// This call sits outside the Box, so the overlay is a sibling that follows the content in
		// both branches, tied to key rather than to the report.
		LoadingOverlay(key)
	}
}

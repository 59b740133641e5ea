/*
 * Compose UI for a report screen. ReportScreen puts a Scaffold around ReportContent, which stacks
 * report sections, each in a SectionCard, inside a vertically scrolling column and draws
 * LoadingOverlay above them. The text, link and chart helpers share two private colours and the
 * theme's typography. The nullable responses and the callbacks are passed from the screen down to
 * each section, so the sections recompose when new responses arrive.
 */
@file:JvmName("ReportScreenKt")

package report.ui

import androidx.compose.runtime.currentComposer
import app.ui.components.LoadingOverlay
import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.badge.ContentLambda
import app.ui.dialogs.ReportUtils
import com.drataza.phone.network.resp.ReportOverviewResp
import com.drataza.phone.network.resp.WeekReportChartResp

@Composable
fun ReportContent(
    title: String,
    overviewResp: ReportOverviewResp?,
    chartResp: WeekReportChartResp?,
    tag: String?,
    callbacks: ReportNavCallbacks
) {
    // Box draws its children in order, so LoadingOverlay, placed after the column, is drawn on top
    // of the scrolled content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // rememberScrollState keeps the scroll position across recompositions of this column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionCard {
                ReportTitleText(text = title)
            }

            SectionCard {
                // When overviewResp is null the card is still drawn, only empty, so the section
                // order stays fixed.
                overviewResp?.let { ReportOverviewContent(it, callbacks)() }
            }

            SectionCard {
                // The chart-based sections below, except the timeout one, take chartResp even when
                // it is null and decide in their own code what to draw.
                WeekReportOrderContent(chartResp, callbacks)()
            }

            SectionCard {
                // The timeout section needs a non-null response; with a null chartResp its card
                // stays empty.
                chartResp?.let { WeekReportTimeoutContent(it)() }
            }

            SectionCard {
                ByDateChartContent(chartResp, callbacks).Content()
            }

            SectionCard {
                ByTableChartContent(chartResp, callbacks).Content()
            }

            SectionCard {
                SmallSpeedSection(chartResp, callbacks)
            }

            SectionCard {
                BigSpeedSection(chartResp, callbacks)
            }

            // The trailing 12 dp spacer leaves room below the last card at the end of the scroll.
            Spacer(modifier = Modifier.height(12.dp))
        }

        // tag is passed through unchanged; what the overlay shows for a given tag is decided
        // inside LoadingOverlay.
        LoadingOverlay(tag)
    }
}

/**
 * Full-alpha ARGB colours private to this file; linkColor is used only by NavLink, textColor by
 * the plain text helpers.
 */
private val linkColor = Color(0xFF306AFF)
private val textColor = Color(0xFF222222)

/**
 * The factory result is cast to View, so a factory returning a non-View throws ClassCastException
 * when the view is first created; update runs after creation and again on recomposition.
 */
@Composable
fun ChartView(modifier: Modifier = Modifier, factory: (Context) -> Any?, update: (View) -> Any?) {
    AndroidView(
        factory = { factory(it) as View },
        modifier = modifier,
        update = { update(it) }
    )
}

@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        textAlign = TextAlign.Center,
        color = textColor,
        style = MaterialTheme.typography.titleMedium
    )
}

@Composable
fun StatLine(text: String) {
    Text(
        text = text,
        color = textColor,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun Caption(text: String) {
    Text(
        text = text,
        color = textColor,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun NavLink(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    bold: Boolean = false
) {
    // clickable comes before padding in the chain, so the 6 dp vertical padding is part of the tap
    // area.
    Text(
        text = text,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = 6.dp),
        color = linkColor,
        style = MaterialTheme.typography.bodyMedium,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
    )
}

@Composable
fun SectionCard(
    content: @Composable () -> Unit
) {
    // fillMaxWidth followed by padding leaves a 4 dp gap around each card inside the column.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        content()
    }
}

@Composable
fun ReportScreen(
    title: String,
    overviewResp: ReportOverviewResp?,
    chartResp: WeekReportChartResp?,
    tag: String?,
    onClick: () -> Unit,
    callbacks: ReportNavCallbacks
) {
    Scaffold(
        topBar = { ContentLambda(onClick, 26).invoke(currentComposer, 0) },
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                ReportContent(title, overviewResp, chartResp, tag, callbacks)
            }
        }
    )
}

/*
 * Draws a section heading as bold titleMedium text that spans the full width, centred, with 12.dp
 * of padding above and below.
 */
package report.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** 区域标题 Text */
@Composable
fun ReportTitleText(text: String) {
    // fillMaxWidth is needed so that TextAlign.Center centres the text across the parent's width,
    // not just within the text's own width.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold
    )
}

/*
 * Draws a header card: a full-width box with a vertical gradient from the given color to a darker
 * shade. The box holds a fixed label, the title, and an optional pill-shaped date-range chip. The
 * invoke operator is an extension on ColumnScope, so it can only be called from inside a Column's
 * content block.
 */
package ui.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class WeekHeaderCardContent(
    private val color: Color,
    private val title: String,
    private val dateRange: String
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The gradient's bottom color is the given color blended 22 percent of the way toward
        // black with lerp, so the bottom edge is darker than the top unless the color is already
        // black.
        androidx.compose.foundation.layout.Box(
            Modifier.fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            color,
                            lerp(color, Color.Black, 0.22f)
                        )
                    )
                )
                .padding(horizontal = 16.dp, vertical = 14.dp),
        ) {
            androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    "✨ AI 周经营分析报告",
                    color = Color.White.copy(alpha = 0.85f),
                    letterSpacing = 1.sp,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    title,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Blank ranges, including whitespace-only strings, skip both the chip and its 10dp
                // spacer, so no empty gap remains under the title.
                if (dateRange.isNotBlank()) {
                    Spacer(Modifier.height(10.dp))
                    // RoundedCornerShape(50) gives a 50 percent corner radius, so the chip has
                    // fully rounded ends; clip comes before background so the translucent tint
                    // follows that shape.
                    Text(
                        "📅 $dateRange",
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(Color.White.copy(alpha = 0.18f))
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        color = Color.White.copy(alpha = 0.95f),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}

package ui.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One small figure of an analysis overview: the value (with its unit) above its title. With
 * onClick the figure opens its detail.
 */
@Composable
fun MiniStat(
    title: String,
    value: String,
    unit: String = "",
    modifier: Modifier = Modifier,
    valueColor: Color = textColor,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = (if (onClick != null) modifier.clickable(onClick = onClick) else modifier).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(value, color = valueColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (unit.isNotEmpty()) Text(unit, color = textColor, fontSize = 11.sp)
        }
        Text(title, color = textColor, fontSize = 12.sp)
    }
}

/** A duration with its label; an intervened duration (differing from the plain one) is in red. */
@Composable
fun DurationBlock(
    label: String,
    value: String,
    isIntervene: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = if (isIntervene) errorColor else textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(label, color = textColor, fontSize = 12.sp)
    }
}

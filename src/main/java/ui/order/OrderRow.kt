package ui.order

import androidx.compose.runtime.Composable
import app.ui.components.TripleRow
import com.drataza.phone.network.resp.OrderResp

/**
 * One order of the order profile: table, start time and serving time, in TripleRow's columns. A
 * null onClick leaves the row not clickable.
 */
@Composable
fun OrderRow(resp: OrderResp, onClick: (() -> Unit)?) {
    TripleRow(listOf(resp.tableName, resp.startTime, resp.speedTime), isClickable = onClick != null, onClick = onClick ?: {})
}

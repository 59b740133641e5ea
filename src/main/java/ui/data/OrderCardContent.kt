/*
 * Renders one order as a card body inside the caller's column: a header row with the table name
 * and an optional order-type chip, then order number, order time and party size, then the dish
 * list. Each blank or missing value shows as a dash instead of empty text, so the layout keeps the
 * same rows for every order.
 */
package ui.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.OrderNoDetailResp
import kotlin.text.isBlank

class OrderCardContent(val order: OrderNoDetailResp) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // with(scope) runs the body as a ColumnScope receiver, so ColumnScope-only modifiers are
        // usable here; the Column below is nested inside the caller's column.
        with(scope) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Header: table name + order type chip
                    val name = order.tableName
                    // A blank name, including a whitespace-only one such as "  ", shows a dash.
                    val displayTableName = if (name.isBlank()) "—" else name
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = displayTableName,
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold,
                            color = valueColor
                        )
                        // The 8dp gap and the chip are both added only for a non-blank type, so no
                        // trailing space is left after the name.
                        if (order.orderType.isNotBlank()) {
                            Spacer(modifier = Modifier.width(8.dp))
                            InfoChip(order.orderType)
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    // Order details
                    DetailLine("订单号", order.orderNo.ifBlank { "—" })
                    DetailLine("下单时间", order.orderTime.ifBlank { "—" })
                    // Zero or negative counts show a dash; a count of 4 renders as "4 人".
                    DetailLine("就餐人数", if (order.peopleNum > 0) "${order.peopleNum} 人" else "—")
                    Spacer(modifier = Modifier.height(12.dp))

                    // Dish list
                    DishList(order.dishList)
                }
            }
        }
    }

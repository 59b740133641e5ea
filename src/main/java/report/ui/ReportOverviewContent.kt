/*
 * Renders a summary report in Compose, and the class is itself a composable lambda, so an instance
 * can be passed anywhere a `@Composable () -> Unit` is expected. It reads counts and averages from
 * the ReportOverviewResp it holds and shows them as five text lines. Below them is a row of three
 * links that pass taps straight to the matching ReportNavCallbacks entries. No state is kept, so
 * each recomposition re-reads the same resp.
 */
package report.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.ReportOverviewResp

class ReportOverviewContent(
    private val resp: ReportOverviewResp,
    private val callbacks: ReportNavCallbacks,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The end padding is zero while the other sides get 12.dp, so the link row can run to the
        // right edge.
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StatLine("完成订单数量:${resp.finishOrderNum}次")
            StatLine("超时订单数量:${resp.overTimeOrderNum}次")
            StatLine("催菜次数:${resp.cuiCaiNum}次")
            // The two averages are interpolated as they stand with no suffix, while the three
            // counts above append 次.
            StatLine("平均上菜时长:${resp.averageFinishOrderTime}")
            StatLine("平均超时时长:${resp.averageOverTimeFinishOrderTime}")
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each link has weight 1f, so the three links split the full-width row into equal
                // thirds.
                NavLink(
                    modifier = Modifier.weight(1f),
                    text = "催菜详情",
                    onClick = callbacks.onHastenMealProfile,
                )
                NavLink(
                    modifier = Modifier.weight(1f),
                    text = "订单详情",
                    onClick = callbacks.onOrderProfile,
                )
                NavLink(
                    modifier = Modifier.weight(1f),
                    text = "超时详情",
                    onClick = callbacks.onOverTimeProfile,
                )
            }
        }
    }
}

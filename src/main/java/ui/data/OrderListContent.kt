/*
 * Shows a list of orders inside the given padding. An empty list gets a centred hint; otherwise a
 * scrolling column shows one card per order. A loading overlay keyed by the tag is emitted after
 * the box.
 */
package ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.OrderNoDetailResp
import app.ui.components.LoadingOverlay
import app.ui.components.EmptyHint

class OrderListContent(
    val orders: List<OrderNoDetailResp>,
    val tag: String,
) {

    @Composable
    operator fun invoke(values: PaddingValues) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(values),
                contentAlignment = Alignment.TopStart,
            ) {
                // The empty branch never creates the scroll column, so no scroll state is
                // remembered there.
                if (orders.isEmpty()) {
                    EmptyHint("暂无订单数据", modifier = Modifier.align(Alignment.Center))
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Cards are composed eagerly rather than lazily, so every order is laid
                        // out even when it is off screen.
                        orders.forEach { order -> OrderCard(order) }
                        // Adds 16dp after the last card, on top of the 12dp padding.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
            // This sits outside the padded box as its sibling, so where it appears depends on the
            // caller's container.
            LoadingOverlay(tag)
        }
    }

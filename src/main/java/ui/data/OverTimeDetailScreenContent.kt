/*
 * Holds an overtime detail response and a tag, and draws them as a screen body inside the given
 * padding. A null detail shows a centred empty hint. Otherwise a scrolling column shows a header
 * card and then the dish content. The loading overlay keyed by tag is drawn after the box in both
 * cases.
 */
package ui.data

import app.ui.components.LoadingOverlay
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
import com.drataza.phone.network.resp.OverTimeDetailResp
import app.ui.components.EmptyHint
import app.ui.dialogs.ReportUtils

/**
 * A null detail makes the screen show its empty state.
 */
class OverTimeDetailScreenContent(
    val detail: OverTimeDetailResp?,
    val tag: String,
)

/**
 * As an operator extension, an instance can be called like a function with the scaffold's padding.
 */
@Composable
operator fun OverTimeDetailScreenContent.invoke(values: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.TopStart) {
        if (detail == null) {
            EmptyHint("暂无超时详情", Modifier.align(Alignment.Center))
        } else {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                HeaderCard(detail)
                DishCardContent(detail)
                // spacedBy also puts 10dp before this spacer, so the last card ends 26dp above the
                // column's 12dp bottom padding.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
    /**
     * Emitted whether or not detail is null.
     */
    LoadingOverlay(tag)
}

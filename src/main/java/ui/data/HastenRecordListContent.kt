/*
 * Renders a list of JSON records in a full-size box padded by the caller's padding values. An
 * empty list shows an empty hint centered in the box, and a non-empty one shows a lazy column
 * built by LazyListBuilder. ScreenMessage with the given message sits in the same box in both
 * cases.
 */
package ui.data

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyHint
import app.ui.components.LazyListBuilder
import app.ui.dialogs.ScreenMessage
import org.json.JSONObject

internal class HastenRecordListContent(
    private val records: List<JSONObject>,
    private val onItemClick: (JSONObject) -> Unit,
    private val message: String
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            if (records.isEmpty()) {
                EmptyHint("本区间暂无催菜记录", Modifier.align(Alignment.Center))
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxSize(),
                    content = remember(records, onItemClick) {
                        // Keyed on records and onItemClick, so the builder is rebuilt only when
                        // either key changes; passing a new lambda instance on each recomposition
                        // would rebuild it every time.
                        LazyListBuilder(records = records, onItemClick = onItemClick)
                    }
                )
            }
            // Drawn after the branch, so within the Box it draws over the list or the hint.
            ScreenMessage(message)
        }
    }
}

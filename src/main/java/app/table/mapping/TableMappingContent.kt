/*
 * Renders a table list as a lazy column inside a padded box, with a loading overlay stacked over
 * the list.
 */
package app.table.mapping

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.badge.BadgeListBuilder
import app.ui.components.LoadingOverlay
import com.drataza.phone.data.HomeTableEntity

class TableMappingContent(
    private val items: List<HomeTableEntity>,
    private val title: String,
    private val selectedState: MutableState<Any?>
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(values)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = remember(items) { BadgeListBuilder(items, selectedState, 3) }
            )
            // It is drawn after the list, so it sits on top of it.
            LoadingOverlay(title)
        }
    }
}

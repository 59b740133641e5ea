/*
 * Builds a Compose content lambda that fills the scaffold padding with either an empty hint or a
 * lazy list of meals. LoadingOverlay is drawn last, so it sits above whichever of the two was
 * shown.
 */
package app.hasten.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.EmptyHint
import app.ui.components.LazyListBuilder
import app.ui.components.LoadingOverlay

fun HastenMealContent(
    meals: List<Any>,
    onMealClick: (Any) -> Unit,
    emptyText: String,
): @Composable (PaddingValues) -> Unit {
    return { innerPadding: PaddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            if (meals.isEmpty()) {
                EmptyHint(
                    "暂无催菜",
                    Modifier.align(Alignment.Center)
                )
            } else {
                // Keyed on meals and onMealClick, so the builder is recreated only when either
                // changes. The cast below requires LazyListBuilder to be a LazyListScope.() ->
                // Unit.
                val listBuilder = remember(meals, onMealClick) { LazyListBuilder(meals, 6, onMealClick) }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = listBuilder as LazyListScope.() -> Unit
                )
            }
            // Sits outside the if/else, so it is shown for both empty and non-empty lists, and it
            // receives emptyText rather than the hint text.
            LoadingOverlay(emptyText)
        }
    }
}

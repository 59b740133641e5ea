/*
 * Draws the member query screen as a full-size lazy column of members inside the scaffold padding.
 * The loading overlay showing the message comes after the list in the Box, so it is drawn on top
 * of it.
 */
package app.ui.member

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.LoadingOverlay

class QueryMemberBody(
    private val items: List<Any?>,
    private val onItemClick: Function1<*, *>,
    private val message: String,
    private val first: MutableState<Any>,
    private val second: MutableState<Any>
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(values)) {
            // Remembered only on items and the click callback, so a change to first or second
            // alone keeps the earlier content builder, which always gets variant 0.
            val content = remember(items, onItemClick) {
                MemberListContent(items, onItemClick, first, second, 0)
            }
            LazyColumn(modifier = Modifier.fillMaxSize(), content = content)
            LoadingOverlay(message)
        }
    }
}

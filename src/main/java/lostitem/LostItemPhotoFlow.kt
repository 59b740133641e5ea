/*
 * Shows each path in the list as an 80 dp clickable network image, and reports a tap as the whole
 * list together with the tapped index.
 */
package lostitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.NetworkImageKt
import androidx.compose.runtime.currentComposer

@Composable
fun lostItemInfoPanel(
    list: List<String>,
    onItemClick: (Any?, Any?) -> Unit
) {
    // The click lambda is remembered per callback, list and index, so it is rebuilt only when one
    // of those changes. A tap on the third image calls onItemClick(list, 2).
    list.forEachIndexed { index, item ->
        NetworkImageKt.NetworkImage(
            item,
            Modifier
                .size(80.dp)
                .clickable(onClick = remember(onItemClick, list, index) {
                    { onItemClick(list, index) }
                }),
            com.drataza.phone.R.mipmap.app_ic_photo_48px,
            currentComposer, 0, 0
        )
    }
}

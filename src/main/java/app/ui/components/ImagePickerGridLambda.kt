/*
 * Lays out a photo picker inside a flow row, with one fixed-size tile per photo URL and a trailing
 * add tile. Tapping a photo reports its position in the list, and the add tile calls onAddClick.
 * The add tile is only emitted while fewer than maxCount photos exist.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.drataza.phone.R

@Composable
internal fun FlowRowScope.ImagePickerGridContent(photos: List<String>, maxCount: Int, itemSize: Dp, onAddClick: () -> Unit, onItemClick: (Int) -> Unit) {
    // The index i matches the position in photos, so callers can use it to look up or remove the
    // tapped photo.
    photos.forEachIndexed { i, url ->
        NetworkImageKt.NetworkImage(url, Modifier.size(itemSize).clickable { onItemClick(i) }, R.mipmap.app_ic_photo_48px, currentComposer, 0, 0)
    }
    // 未达到上限时显示添加入口
    if (photos.size < maxCount) { NetworkImageKt.NetworkImage(null, Modifier.size(itemSize).clickable(onClick = onAddClick), R.mipmap.app_ic_photo_48px, currentComposer, 0, 0) }
}

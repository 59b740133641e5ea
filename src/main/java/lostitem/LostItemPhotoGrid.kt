/*
 * Emits one 80dp tappable tile per image path. While there are fewer than nine paths, it then adds
 * one more tile with a null path that acts as the add button. Tapping an image reports the whole
 * list and its index; tapping the add tile reports the list.
 */
package lostitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.NetworkImageKt
import androidx.compose.runtime.currentComposer
import com.drataza.phone.R

@Composable
fun FlowRowScope.LostItemPhotoGrid(
    imagePaths: List<String>,
    onAddImageClick: (List<String>) -> Unit,
    onImageClick: (List<String>, Int) -> Unit
) {
    imagePaths.forEachIndexed { index, path ->
        NetworkImageKt.NetworkImage(
            path,
            Modifier
                .size(80.dp)
                .clickable { onImageClick(imagePaths, index) },
            R.mipmap.app_ic_photo_48px,
            currentComposer, 0, 0
        )
    }

    // With nine paths the add tile disappears: 8 paths give 9 tiles, and 9 paths also give 9.
    if (imagePaths.size < 9) {
        NetworkImageKt.NetworkImage(
            null,
            Modifier
                .size(80.dp)
                .clickable { onAddImageClick(imagePaths) },
            R.mipmap.app_ic_photo_48px,
            currentComposer, 0, 0
        )
    }
}

@file:JvmName("TablePatrolScreens")

package patrol

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.badge.ContentLambda

/**
 * 巡台 screen: top bar (back), the patrol form (table, dish, reason, photos, loading message) and
 * the submit button at the bottom.
 */
@Composable
fun TablePatrolScreen(
    tableName: String,
    dishName: String,
    remark: String,
    photos: List<String>,
    message: String?,
    onBack: () -> Unit,
    onTableNameChange: (String) -> Unit,
    onDishClick: () -> Unit,
    onRemarkChange: (String) -> Unit,
    onAddPhotoClick: () -> Unit,
    onPhotoClick: (Int) -> Unit,
    onSubmit: () -> Unit
) {
    Scaffold(
        topBar = { ContentLambda(onBack, 20).invoke(currentComposer, 0) },
        bottomBar = { ActionButtonContent(onSubmit)() },
        content = { padding ->
            TablePatrolContent(message ?: "", tableName, onTableNameChange, onDishClick, remark, onRemarkChange, photos, onAddPhotoClick, onPhotoClick, dishName)(padding)
        }
    )
}

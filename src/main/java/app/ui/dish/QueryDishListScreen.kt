package app.ui.dish

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.jalmeria.BuglyUtils.ConfirmDialog
import app.ui.components.LoadingOverlay
import app.ui.table.RowLine
import com.bumptech.glide.InputDialog
import com.drataza.phone.network.resp.DishResp

/**
 * 查看菜品: the dish list, loaded when the screen opens; each row can be renamed (onUpdate gets
 * the dish id and the new name) or deleted after a confirmation (onDelete gets the dish id).
 */
@Composable
fun QueryDishListScreen(
    dishes: List<DishResp>,
    message: String?,
    onBack: () -> Unit,
    onLoad: () -> Unit,
    onUpdate: (String, String) -> Unit,
    onDelete: (String) -> Unit
) {
    var editDish by remember { mutableStateOf<DishResp?>(null) }
    var deleteDish by remember { mutableStateOf<DishResp?>(null) }
    LaunchedEffect(Unit) { onLoad() }
    Scaffold(topBar = { ContentLambda(onBack, 9).invoke(currentComposer, 0) }) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                RowLine(listOf("#", "菜品名称", ""), bold = true)
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    itemsIndexed(dishes) { index, dish ->
                        RowLine(
                            listOf((index + 1).toString(), dish.dishName ?: "", ""),
                            onEdit = { editDish = dish },
                            onRemove = { deleteDish = dish }
                        )
                    }
                }
            }
            LoadingOverlay(message)
        }
    }
    editDish?.let { dish ->
        InputDialog(
            title = "编辑菜品",
            label = "菜品名称",
            initialValue = dish.dishName ?: "",
            onDismiss = { editDish = null },
            onConfirm = { onUpdate(dish.id ?: "", it); editDish = null }
        )
    }
    deleteDish?.let { dish ->
        ConfirmDialog(
            title = "提示",
            message = "是否确认删除",
            onDismiss = { deleteDish = null },
            onConfirm = { onDelete(dish.id ?: ""); deleteDish = null }
        )
    }
}

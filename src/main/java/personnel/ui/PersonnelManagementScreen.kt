package personnel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.ui.components.LoadingOverlay
import app.ui.components.MenuGridItem
import app.ui.compose.MenuClickAction
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity

/**
 * 人员管理: a menu grid of 查看人员 (opens the member list) and 添加人员 (opens the add dialog).
 * The dialog hands the device type and the name to [onAddMember], in that order, as the add-member
 * pop does.
 */
@Composable
fun PersonnelManagementScreen(
    message: String?,
    onBack: () -> Unit,
    onViewMembers: () -> Unit,
    onAddMember: (String, String) -> Unit
) {
    val showAddDialog = remember { mutableStateOf(false) }
    val menus = remember {
        listOf(
            SettingMenuEntity("查看人员", R.mipmap.ic_setup, -14513372),
            SettingMenuEntity("添加人员", R.mipmap.ic_setup, -14513372)
        )
    }
    Scaffold(topBar = { ContentLambda(onBack, 22).invoke(currentComposer, 0) }) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(menus) { menu ->
                    MenuGridItem(
                        menu.menuName,
                        menu.menuIcon,
                        Color(menu.menuColor),
                        Modifier.clickable(onClick = remember(menu, onViewMembers) { MenuClickAction(menu, onViewMembers, showAddDialog, 1) })
                    )
                }
            }
            LoadingOverlay(message)
        }
    }
    if (showAddDialog.value) {
        AddMemberDialog(onDismiss = { showAddDialog.value = false }, onConfirm = { type, name ->
            showAddDialog.value = false
            onAddMember(type, name)
        })
    }
}

/** Name field and the device type (平板 pad, 手机 phone, 电视 tv; 电视 checked first, as in the pop). */
@Composable
private fun AddMemberDialog(onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
    val name = remember { mutableStateOf("") }
    val type = remember { mutableStateOf("tv") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("添加人员") },
        text = {
            Column {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text("姓名") }
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    listOf("pad" to "平板", "phone" to "手机", "tv" to "电视").forEach { (value, label) ->
                        RadioButton(selected = type.value == value, onClick = { type.value = value })
                        Text(label, modifier = Modifier.clickable { type.value = value })
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(type.value, name.value) }) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

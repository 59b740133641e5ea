package com.drataza.phone.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CuicaiTopBarKt
import app.ui.components.MenuGridContent
import com.drataza.phone.data.SettingMenuEntity

/**
 * 设置界面主体: title bar with back, the menu grid (with the loading text over it while non-null)
 * and the app's version under it. "退出登录" logs out, "自定义播放" asks for the text to play and
 * sends it; every other entry goes to [onMenuClick] by its name.
 */
@Composable
fun SettingsContent(
    versionLabel: String,
    loadingText: String?,
    menus: List<SettingMenuEntity>,
    onBack: () -> Unit,
    onLogout: () -> Unit,
    onMenuClick: (String) -> Unit,
    onSendText: (String) -> Unit,
) {
    var askText by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf("") }
    Scaffold(topBar = { CuicaiTopBarKt.topBar("设置", onBack, Modifier, null, currentComposer, 0, 12) }) { padding ->
        Column(modifier = Modifier.padding(padding), horizontalAlignment = Alignment.CenterHorizontally) {
            Column(modifier = Modifier.weight(1f)) {
                MenuGridContent(menus, {
                    when (val name = (it as SettingMenuEntity).menuName) {
                        "退出登录" -> onLogout()
                        "自定义播放" -> askText = true
                        else -> onMenuClick(name)
                    }
                }, loadingText).invoke(androidx.compose.foundation.layout.PaddingValues(0.dp))
            }
            Text(text = versionLabel, modifier = Modifier.padding(16.dp))
        }
    }
    if (askText) {
        AlertDialog(
            onDismissRequest = { askText = false },
            title = { Text("自定义播放") },
            text = { OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth()) },
            confirmButton = { TextButton(onClick = { askText = false; onSendText(text) }) { Text("确定") } },
            dismissButton = { TextButton(onClick = { askText = false }) { Text("取消") } },
        )
    }
}

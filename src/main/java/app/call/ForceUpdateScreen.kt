package app.call

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.task.VersionState

const val zeroValue = 0

/**
 * 强制更新页: the version check's result as an update card, and the download progress dialog while
 * progress is 0 or more. The callbacks are update, go on to the main screen, log in again, and
 * cancel the download (ForceUpdateAction kinds 0 to 3).
 */
@Composable
fun ForceUpdateScreen(
    state: VersionState,
    forceUpdate: Boolean,
    progress: Int,
    title: String?,
    onUpdate: () -> Unit,
    onSkip: () -> Unit,
    onLogin: () -> Unit,
    onCancelDownload: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (!title.isNullOrEmpty()) Text(text = title, color = RadiantColors.TextSecondary)
            val version = state.version
            if (state.hasNewVersion && version != null) {
                UpdateCard("发现新版本:" + version.apkVersion, progress < 0, onUpdate, onSkip, onLogin)
            } else {
                Text(text = "正在检查版本...", color = RadiantColors.TextSecondary)
            }
        }
        if (progress >= 0) DownloadProgressDialog(forceUpdate, onCancelDownload, progress)
    }
}

/** The new version's text with its update, skip and login buttons; update is off while [enabled] is false. */
@Composable
fun UpdateCard(text: String, enabled: Boolean, onUpdate: () -> Unit, onSkip: () -> Unit, onLogin: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = text, color = RadiantColors.TextPrimary)
            Button(
                onClick = onUpdate,
                enabled = enabled,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = RadiantColors.Olive),
            ) { Text("立即更新") }
            OutlinedButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) { Text("暂不更新") }
            OutlinedButton(onClick = onLogin, modifier = Modifier.fillMaxWidth()) { Text("重新登录") }
        }
    }
}

/** 下载进度弹窗: a forced update cannot be dismissed; otherwise dismissing cancels the download. */
@Composable
fun DownloadProgressDialog(forceUpdate: Boolean, onCancel: () -> Unit, progress: Int) {
    Dialog(onDismissRequest = { if (!forceUpdate) onCancel() }) {
        Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
            DownloadProgressContent(progress, forceUpdate, onCancel)()
        }
    }
}

/*
 * LoginScreen owns the login form's state and places LoginScaffoldContent inside a Scaffold. The
 * username, password and remember-me fields start from SettingsStore only when remembering the
 * password is enabled. PasswordEyeIcon draws an eye outline with a slash for the password
 * visibility toggle.
 */
package login

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.prefs.SettingsStore

/**
 * 登录页面。
 * 沉浸式卡片式布局。
 */
@Composable
fun LoginScreen(key: String?, content: (String, String, Boolean) -> Unit) {
    // remember runs its initializer only on first composition, so SettingsStore is read once and
    // later recompositions keep what the user has typed.
    val username = remember { mutableStateOf(if (SettingsStore.isRememberPassword()) SettingsStore.getLoginUsername() else "") }
    val password = remember { mutableStateOf(if (SettingsStore.isRememberPassword()) SettingsStore.getLoginPassword() else "") }
    val rememberMe = remember { mutableStateOf(SettingsStore.isRememberPassword()) }
    // The password starts hidden every time the screen enters composition.
    val passwordVisible = remember { mutableStateOf(false) }

    Scaffold(
        // The content object is invoked inside a composable lambda: handed over as the lambda
        // itself it would not be called as a composable.
        content = { padding -> LoginScaffoldContent(key, content, username, password, passwordVisible, rememberMe).invoke(padding) }
    )
}

/**
 * 密码可见/不可见切换图标。
 * 绘制一个眼睛图形，通过斜线区分状态。
 */
@Composable
fun PasswordEyeIcon(visible: Boolean) {
    val iconColor = Color(0xFF666666)
    Canvas(modifier = Modifier.size(24.dp)) {
        val eyeH = 10.dp.toPx()
        val eyeW = 24.dp.toPx()
        val cy = 12.dp.toPx()
        // The two quadratic curves share their endpoints at the left and right edges, 12dp down.
        // Their control points sit 10dp above and below that line, so each curve peaks at half
        // that offset: the eye spans from 7dp to 17dp.
        val path = Path().apply {
            moveTo(0f, cy)
            quadraticBezierTo(eyeW / 2f, cy - eyeH, eyeW, cy)
            quadraticBezierTo(eyeW / 2f, cy + eyeH, 0f, cy)
        }
        drawPath(path, iconColor, style = Stroke(width = 2f, cap = StrokeCap.Round))
        // The 5dp radius makes the pupil circle just touch the lids at 7dp and 17dp. Stroke widths
        // are 2 pixels rather than dp, so line thickness does not scale with screen density.
        drawCircle(iconColor, 5.dp.toPx(), Offset(eyeW / 2f, cy), style = Stroke(width = 2f))
        // The diagonal from (2dp, 2dp) to (22dp, 22dp) is drawn only when visible is false, so a
        // crossed-out eye stands for a hidden password.
        if (!visible) {
            drawLine(
                iconColor,
                Offset(2.dp.toPx(), 2.dp.toPx()),
                Offset(22.dp.toPx(), 22.dp.toPx()),
                strokeWidth = 2f
            )
        }
    }
}

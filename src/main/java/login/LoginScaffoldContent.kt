/*
 * Draws the login page body: a full-screen vertical blue gradient with the app title, a subtitle
 * and a white card holding the login form, stacked in a horizontally centred column. The class is
 * itself a composable function of the Scaffold's padding. It keeps the form's state holders and
 * the submit callback supplied by the caller and forwards them unchanged to LoginFormContent.
 * After the column, the same Box draws LoadingOverlay, which receives key.
 */
package login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingOverlay

/**
 * 登录页 Scaffold 的内容：渐变背景上居中的标题与登录卡片。
 */
class LoginScaffoldContent(
    private val key: String?,
    private val content: (String, String, Boolean) -> Unit,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>,
    private val rememberMe: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    /**
     * Called from the Scaffold content lambda in LoginScreen, so it runs during composition with
     * the Scaffold's inner padding.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The gradient is applied before padding, so it fills the whole screen, including the area
        // under the Scaffold insets. The padding and imePadding that follow shrink only the area
        // where children are laid out, which lifts the form when the keyboard opens.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0.00f to Color(0xFF306AFF),
                        1.00f to Color(0xFF7FB0FF)
                    )
                )
                .padding(paddingValues)
                .imePadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The weights 1f here and 4f at the bottom split the leftover height 1:4. With
                // 500dp free, 100dp goes above the title and 400dp below the card, so the block
                // sits high on the screen rather than centred.
                Spacer(modifier = Modifier.weight(1f))

                // App Logo/Title
                Text(
                    text = "催菜宝",
                    style = MaterialTheme.typography.headlineLarge,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
                // The bottom padding adds to the column's 8dp spacing, which opens a larger gap
                // before the card.
                Text(
                    text = "出品计时 · 催菜管理 · 实时同步",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White.copy(alpha = 0.9f),
                    modifier = Modifier.padding(bottom = 16.dp)
                )

                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
                ) {
                    // The same MutableState objects created in LoginScreen are passed on, so
                    // anything the form writes lands in state owned by LoginScreen and persists
                    // across recompositions.
                    LoginFormContent(content, username, password, passwordVisible, rememberMe)
                }

                Spacer(modifier = Modifier.weight(4f))
            }
            // Because it is the Box's last child, it is drawn over the column.
            LoadingOverlay(key)
        }
    }
}

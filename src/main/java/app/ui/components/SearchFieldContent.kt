/*
 * Builds a fixed-height, single-line search row: a leading icon, an 8dp gap, and a weighted input
 * area where a placeholder Text sits under a BasicTextField. The field is fully controlled: it
 * shows query and reports each edit through onValueChange, so the caller must store the new text
 * and pass it back, or typing has no visible effect. Passing onSearch switches the keyboard action
 * to Search and wires it to that callback. Leaving it null keeps the default action with no
 * handler.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 搜索框内容组件：包含放大镜、占位文本、BasicTextField 输入。
 *
 * @param query 当前搜索文字
 * @param placeholder 占位文本
 * @param onValueChange 文字变化回调
 * @param onSearch 点击键盘搜索按钮的回调（可选）
 */
@Composable
fun SearchFieldContent(
    query: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onSearch: (() -> Unit)? = null,
) {
    // UI 尺寸参数集中定义，避免散落的硬编码
    val searchBarHeight = 38.dp
    // The padding is applied on each side, so the content width is the full width minus 24dp.
    val horizontalPadding = 12.dp
    // The placeholder and the typed text share this size, so the hint and the input line up.
    val fontSize = 13.sp
    val spacerWidth = 8.dp

    // The height is set before the padding, so the 38dp total is kept and only the horizontal
    // space shrinks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(searchBarHeight)
            .padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 放大镜图标（从外部封装的 SearchLeadingIcon 引入）
        SearchLeadingIcon()
        // The input Box takes weight(1f), so it fills whatever width is left after the icon and
        // this gap.
        Spacer(modifier = Modifier.width(spacerWidth))

        // 输入区域
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // 占位文本：只有输入框为空时才显示
            if (query.isEmpty()) {
                // The placeholder and the field overlap in the Box. Typing "a" hides the
                // placeholder, and clearing the text shows it again.
                Text(
                    text = placeholder,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = fontSize
                )
            }

            // The field is declared after the placeholder, so it draws on top and receives taps
            // across the whole weighted area through fillMaxWidth.
            BasicTextField(
                value = query,
                onValueChange = onValueChange,
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold
                ),
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                keyboardOptions = KeyboardOptions(
                    // 有 onSearch 回调时把回车键设为搜索，否则使用默认动作
                    imeAction = if (onSearch != null) ImeAction.Search else ImeAction.Default
                ),
                keyboardActions = if (onSearch != null) {
                    // onSearch is smart-cast to non-null here because it is a read-only parameter
                    // checked just above.
                    KeyboardActions(onSearch = { onSearch() })
                } else {
                    // Without onSearch, an empty KeyboardActions leaves the IME action to its
                    // default handling.
                    KeyboardActions()
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/*
 * Renders a labelled single-line text input: the label sits above a rounded, tinted box that holds
 * a BasicTextField. Placeholder text is drawn under the field only while the value is empty. The
 * field is fully controlled. It always shows the caller's value and forwards each edit to
 * onValueChange, so typed text appears only if the caller passes the new string back in as value.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 表单字段
 */
@Composable
fun FormFieldContent(
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String?) -> Unit
) {
    Column(//表单字段
        modifier = Modifier.padding(14.dp),//四周内边距14dp
        verticalArrangement = Arrangement.spacedBy(8.dp),//标题与输入框之间间距
        horizontalAlignment = Alignment.Start//水平方向始终以内容「左对齐」
    )
    {
        Text(
            text = label,//当前字段标签名称
            color = MaterialTheme.colorScheme.onSurface,//正文主色
            style = MaterialTheme.typography.bodyMedium
        )
        // The clip comes before the background, so the tint gets the 6dp rounded corners. The
        // padding comes after the background, so the 12dp/10dp inset lies inside the tinted area.
        Box(//输入框容器
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp))//充满父布局 (Column) 的宽度
                .background(MaterialTheme.colorScheme.surfaceVariant)//圆角背景
                .padding(horizontal = 12.dp, vertical = 10.dp),//内边距：左右12dp，上下10dp（让文字不贴边）
            contentAlignment = Alignment.CenterStart//内容靠左、垂直居中
        ) {
            // 占位文本
            if (value.isEmpty())//字段值为空时显示占位文本
            {
                // The placeholder is declared before the field, so the field is drawn on top of
                // it. Both are aligned CenterStart, so the cursor starts where the placeholder
                // text begins.
                Text(
                    text = placeholder,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp
                )
            }

            // If the caller ignores onValueChange, value stays the same and keystrokes seem to do
            // nothing.
            BasicTextField(
                value = value,//绑定外部状态变量：此时编辑框展示的内容，永远等于外部value的值
                onValueChange = onValueChange,//文本变化时调用外部回调函数
                modifier = Modifier.fillMaxWidth(),//占满整个Box宽度（不受内容限制）
                readOnly = false,
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                ),
                singleLine = true,//强制单行输入：禁止回车换行，文字只往左右推移
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary) //纯色画笔
            )
        }
    }

}
